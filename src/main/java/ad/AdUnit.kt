package ad

/** One ad slot of the configured ad platforms, as IADConfig finds it. */
class AdUnit
