/*
 * Copies a video's sound track without re-encoding: extract calls onStart on the caller's thread,
 * then runs copyAudioTrack on a new thread, which moves the first audio track's samples into an
 * MPEG-4 file. Progress, success and failure are posted to the main looper.
 */
package util

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import java.io.File
import java.nio.ByteBuffer

/** Copies the sound track of a video into a file of its own (for the call-show ringtone). */
object AudioExtractor {

    interface ExtractCallback {
        fun onStart()
        fun onProgress(progress: Int)
        fun onSuccess(outputPath: String)
        fun onFailure(errorMessage: String)
    }

    /** Works on a background thread; [callback] hears on the main thread. */
    @JvmStatic
    fun extract(videoPath: String, audioPath: String, callback: ExtractCallback) {
        val main = Handler(Looper.getMainLooper())
        callback.onStart()
        Thread {
            try {
                copyAudioTrack(videoPath, audioPath) { progress -> main.post { callback.onProgress(progress) } }
                main.post { callback.onSuccess(audioPath) }
            } catch (e: Exception) {
                // A failed copy removes any partly written output.
                File(audioPath).delete()
                main.post { callback.onFailure(e.message ?: "音频导出失败") }
            }
        }.start()
    }

    private fun copyAudioTrack(videoPath: String, audioPath: String, progress: (Int) -> Unit) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(videoPath)
            // The first track whose MIME type begins with audio/ is used; a video with none fails.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw IllegalStateException("视频没有声音")
            val format = extractor.getTrackFormat(track)
            // Without a duration, 0 is kept and no progress is reported.
            val duration = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
            extractor.selectTrack(track)
            File(audioPath).parentFile?.mkdirs()
            val muxer = MediaMuxer(audioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                // The track keeps the source format, so samples are copied as they are; the muxer
                // needs its track before start.
                val outTrack = muxer.addTrack(format)
                muxer.start()
                val buffer = ByteBuffer.allocate(1 shl 20)
                val info = MediaCodec.BufferInfo()
                while (true) {
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                    muxer.writeSampleData(outTrack, buffer, info)
                    // Percent of the duration, e.g. 30 s into a 120 s track gives 25.
                    if (duration > 0) progress((extractor.sampleTime * 100 / duration).toInt())
                    extractor.advance()
                }
                muxer.stop()
            } finally {
                muxer.release()
            }
        } finally {
            extractor.release()
        }
    }
}
