// Stand-in for javax.inject's @Inject, under the name the app's generated Hilt/Dagger code and pages import (page
// fields that ARouter's @Autowired fills carry it as well).
package injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InjectField {}
