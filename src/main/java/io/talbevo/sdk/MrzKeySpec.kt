package io.talbevo.sdk

/**
 * The key that a driving licence's chip is signed in with: the licence's MRZ line. How the chip's
 * keys come from it is not in the code (see ChipSession).
 */
class MrzKeySpec(val mrz: String)
