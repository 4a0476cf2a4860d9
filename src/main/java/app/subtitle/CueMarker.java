package app.subtitle;

import util.ApiMarker;

/**
 * 提示标记
 */
@ApiMarker
public interface CueMarker {}
