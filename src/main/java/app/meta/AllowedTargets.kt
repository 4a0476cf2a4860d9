/*
 * Runtime-retained meta-annotation listing which targets an annotation class permits; it annotates
 * itself.
 */
package app.meta

@AnnotationTargetMarker
@AllowedTargets(AnnotationTarget.ANNOTATION_CLASS)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AllowedTargets(vararg val allowedTargets: AnnotationTarget)
