package io.talbevo.sdk

/**
 * The reading setting of SDK versions before ReadingSpecification: whether reading is forced.
 */
@Deprecated("Use ReadingConfigurationBuilder")
class LegacyReadingConfiguration(val specification: Boolean)
