/*
 * Byte and Short versions of the bitwise and, or, xor and inv operations. Each one widens its
 * operands to Int, applies the Int operator, then narrows the result back to the original width by
 * keeping only the low bits.
 */
package bitwise

@SinceKotlin("1.1")
public inline infix fun Byte.and(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()
@SinceKotlin("1.1")
public inline infix fun Short.and(other: Short): Short = (this.toInt() and other.toInt()).toShort()

/**
 * The Int inversion also flips the upper bits, but toByte drops them. For example, 0x0F widens to
 * 15, inverts to -16, and narrows to the byte 0xF0.
 */
@SinceKotlin("1.1")
public inline fun Byte.inv(): Byte = this.toInt().inv().toByte()
@SinceKotlin("1.1")
public inline fun Short.inv(): Short = this.toInt().inv().toShort()

@SinceKotlin("1.1")
public inline infix fun Byte.or(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()
@SinceKotlin("1.1")
public inline infix fun Short.or(other: Short): Short = (this.toInt() or other.toInt()).toShort()

@SinceKotlin("1.1")
public inline infix fun Byte.xor(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()
@SinceKotlin("1.1")
public inline infix fun Short.xor(other: Short): Short = (this.toInt() xor other.toInt()).toShort()
