/*
 * Member-less marker meta-annotation, kept at runtime, applicable only to annotation classes.
 */
package app.meta

@AllowedTargets(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class PlainMarker
