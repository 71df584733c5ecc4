/*
 * Marker annotation that can only be placed on annotation classes, and any use of it is a compile
 * error.
 */
package bitwise

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Deprecated(
        message = "",
        level = DeprecationLevel.ERROR
)
@SinceKotlin("1.3")
annotation class OptInMarker
