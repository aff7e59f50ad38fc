// Stand-in for SVGAPlayer-Android (not served): the parsed animation; this build cannot decode SVGA, so it has no frames.
package com.opensource.svgaplayer

/**
 * What [SVGAParser] hands to its [SVGAParser.ParseCompletion] for a source it could read. The SVGA
 * movie format is not decoded here, so an entity holds no frames.
 */
class SVGAVideoEntity internal constructor() {

    /** Frames to play: always 0, as nothing is decoded. */
    internal val frames: Int = 0
}
