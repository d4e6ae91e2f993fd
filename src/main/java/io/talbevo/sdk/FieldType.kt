/*
 * Enumerates six field kinds: STRING, NUMBER, DATE, GENDER, OTP and HIDDEN.
 */
package io.talbevo.sdk

enum class FieldType {
    STRING,
    NUMBER,
    DATE,
    GENDER,
    OTP,
    HIDDEN
}
