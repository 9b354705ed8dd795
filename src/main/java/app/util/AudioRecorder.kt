package app.util

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.RandomAccessFile

/**
 * Records the microphone as 16- or 8-bit PCM into a WAV file (the call's WAV chunks): start opens
 * the file and a reader thread, stop closes it and writes the RIFF header, cancel drops the file.
 */
class AudioRecorder {
    private var record: AudioRecord? = null
    private var thread: Thread? = null
    private var file: RandomAccessFile? = null
    private var path: String? = null
    @Volatile private var running = false
    private var sampleRate = 0
    private var bits = 16
    private var channels = 1

    @SuppressLint("MissingPermission")
    fun start(path: String, sampleRate: Int, bits: Int, channels: Int) {
        stop()
        this.path = path; this.sampleRate = sampleRate; this.bits = bits; this.channels = channels
        val channelMask = if (channels == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO
        val encoding = if (bits == 8) AudioFormat.ENCODING_PCM_8BIT else AudioFormat.ENCODING_PCM_16BIT
        val size = maxOf(AudioRecord.getMinBufferSize(sampleRate, channelMask, encoding), 4096)
        val out = RandomAccessFile(File(path).apply { delete() }, "rw").apply { setLength(0); write(ByteArray(44)) }
        val rec = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelMask, encoding, size)
        file = out; record = rec; running = true
        rec.startRecording()
        thread = Thread({
            val buffer = ByteArray(size)
            while (running) {
                val n = rec.read(buffer, 0, buffer.size)
                if (n > 0) synchronized(out) { out.write(buffer, 0, n) }
            }
        }, "AudioRecorder Thread").apply { start() }
    }

    fun stop() {
        val out = finishRecording() ?: return
        synchronized(out) {
            val dataSize = (out.length() - 44).toInt()
            val byteRate = sampleRate * channels * bits / 8
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
                .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
                .putInt(sampleRate).putInt(byteRate).putShort((channels * bits / 8).toShort())
                .putShort(bits.toShort()).put("data".toByteArray()).putInt(dataSize)
            out.seek(0)
            out.write(header.array())
            out.close()
        }
    }

    fun cancel() {
        finishRecording()?.close() ?: return
        path?.let { File(it).delete() }
    }

    private fun finishRecording(): RandomAccessFile? {
        if (!running) return null
        running = false
        thread?.join(1000)
        record?.run { try { stop() } catch (e: IllegalStateException) { } ; release() }
        record = null
        thread = null
        return file.also { file = null }
    }
}
