// Stand-in for javax.inject's @Inject on fields, under the name the app's pages import (the page
// fields that ARouter's @Autowired fills carry it as well).
package inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectField {}
