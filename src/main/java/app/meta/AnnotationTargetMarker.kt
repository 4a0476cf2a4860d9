/*
 * Runtime-retained marker meta-annotation with no members, placeable only on annotation classes.
 */
package app.meta

@AllowedTargets(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class AnnotationTargetMarker
