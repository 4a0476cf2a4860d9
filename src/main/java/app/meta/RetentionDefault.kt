/*
 * Meta-annotation carrying a retention level for an annotation class, RUNTIME when omitted.
 */
package app.meta

@AllowedTargets(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class RetentionDefault(val value: RetentionPolicyLevel = RetentionPolicyLevel.RUNTIME)
