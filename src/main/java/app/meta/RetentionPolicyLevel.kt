/*
 * Three retention levels, ordered SOURCE, BINARY, RUNTIME; RetentionDefault defaults to RUNTIME.
 */
package app.meta

enum class RetentionPolicyLevel {
    SOURCE, BINARY, RUNTIME
}
