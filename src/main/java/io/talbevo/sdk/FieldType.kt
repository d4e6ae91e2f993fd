package io.talbevo.sdk

internal enum class FieldType {
    STRING,
    NUMBER,
    DATE,
    GENDER,
    OTP,
    HIDDEN
}
