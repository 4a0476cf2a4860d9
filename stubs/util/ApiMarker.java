// Stand-in for the media library's API marker annotation, under the app's name.
package util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ApiMarker {
}
