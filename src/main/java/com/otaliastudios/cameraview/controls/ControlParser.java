package com.otaliastudios.cameraview.controls;

import android.content.Context;
import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;

/**
 * Reads the control values from the given attributes, falling back to each control's default.
 */
public class ControlParser {

    public int preview;
    public int facing;
    public int flash;
    public int grid;
    public int whiteBalance;
    public int mode;
    public int hdr;
    public int audio;
    public int videoCodec;
    public int audioCodec;
    public int engine;
    public int pictureFormat;

    /**
     * TypedArray.getInteger returns the given default when an attribute is absent, so every field
     * always holds a value. Only the facing default depends on the context.
     */
    public ControlParser(Context context, TypedArray array) {
        preview = array.getInteger(R.styleable.CameraView_cameraPreview, Preview.DEFAULT.value());
        facing = array.getInteger(R.styleable.CameraView_cameraFacing, Facing.DEFAULT(context).value());
        flash = array.getInteger(R.styleable.CameraView_cameraFlash, Flash.DEFAULT.value());
        grid = array.getInteger(R.styleable.CameraView_cameraGrid, Grid.DEFAULT.value());
        whiteBalance = array.getInteger(R.styleable.CameraView_cameraWhiteBalance, WhiteBalance.DEFAULT.value());
        mode = array.getInteger(R.styleable.CameraView_cameraMode, Mode.DEFAULT.value());
        hdr = array.getInteger(R.styleable.CameraView_cameraHdr, Hdr.DEFAULT.value());
        audio = array.getInteger(R.styleable.CameraView_cameraAudio, Audio.DEFAULT.value());
        videoCodec = array.getInteger(R.styleable.CameraView_cameraVideoCodec, VideoCodec.DEFAULT.value());
        audioCodec = array.getInteger(R.styleable.CameraView_cameraAudioCodec, AudioCodec.DEFAULT.value());
        engine = array.getInteger(R.styleable.CameraView_cameraEngine, Engine.DEFAULT.value());
        pictureFormat = array.getInteger(R.styleable.CameraView_cameraPictureFormat, PictureFormat.DEFAULT.value());
    }

    public Audio getAudio() {
        return Audio.fromValue(audio);
    }

    public AudioCodec getAudioCodec() {
        return AudioCodec.fromValue(audioCodec);
    }

    public Engine getEngine() {
        return Engine.fromValue(engine);
    }

    /**
     * Facing.fromValue returns null for any integer other than 0 or 1.
     */
    public Facing getFacing() {
        return Facing.fromValue(facing);
    }

    public Flash getFlash() {
        return Flash.fromValue(flash);
    }

    public Grid getGrid() {
        return Grid.fromValue(grid);
    }

    public Hdr getHdr() {
        return Hdr.fromValue(hdr);
    }

    public Mode getMode() {
        return Mode.fromValue(mode);
    }

    public PictureFormat getPictureFormat() {
        return PictureFormat.fromValue(pictureFormat);
    }

    public Preview getPreview() {
        return Preview.fromValue(preview);
    }

    public VideoCodec getVideoCodec() {
        return VideoCodec.fromValue(videoCodec);
    }

    public WhiteBalance getWhiteBalance() {
        return WhiteBalance.fromValue(whiteBalance);
    }
}
