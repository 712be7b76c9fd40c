/*
 * Records microphone audio from a caller-supplied AudioRecord into a file on a background thread,
 * and reports the outcome through the listener cast to RecordMessageCallback. startRecording
 * checks the status and the AudioRecord state, sets STATUS_START and queues recordToFile, which
 * runs writeAudioFile. That loop writes bufferSize-byte reads until another thread changes the
 * volatile status, then stops the AudioRecord and posts a completion runnable on
 * HandlerHolder.handler. Callers must assign audioRecord, bufferSize, fileName and a status other
 * than STATUS_NO_READY before starting, because this class never does.
 */
package com.meltara.speech.voicereadsdk.recorder;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @description：封装录音机
 */
public class AudioRecorder {

    /**
     * A single worker thread, so recording tasks queued by repeated starts run one after another,
     * never at the same time.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public AudioRecord audioRecord;
    /**
     * Length in bytes of each read; writeAudioFile allocates its buffer with it, so a negative
     * value makes that allocation throw.
     */
    public int bufferSize;

    /**
     * Written by the caller's thread and polled by the recording loop on every pass; volatile
     * makes a change to any other value end that loop.
     */
    public volatile RecordStatus status = RecordStatus.STATUS_NO_READY;
    public String filePath;
    public String fileName;

    /**
     * 录音回调接口
     */
    public RecordListener listener;

    public Context context;

    public AudioRecorder(Context context) {
        // The application context is kept so that a passed Activity is not held by the recorder.
        this.context = context.getApplicationContext();
    }

    /**
     * 录音文件
     */
    private void recordToFile() {
        try {
            writeAudioFile();
        } catch (IOException e) {
            if (listener != null) {
                ((com.meltara.speech.voicereadsdk.voice.RecordMessageCallback) listener).onError(e.getMessage());
            }
        }
    }

    /**
     * 开始录音任务
     */
    public void startRecording() {
        // Failing here leaves status at STOP, so a later call with audioRecord set gets past this
        // check.
        if (status == RecordStatus.STATUS_NO_READY || audioRecord == null) {
            if (listener != null) {
                ((com.meltara.speech.voicereadsdk.voice.RecordMessageCallback) listener).onError("录音尚未初始化");
            }
            status = RecordStatus.STATUS_STOP;

            return;
        }
        // A second start while recording reports an error and sets STOP, which ends the running
        // loop on its next pass.
        if (status == RecordStatus.STATUS_START) {
            if (listener != null) {
                ((com.meltara.speech.voicereadsdk.voice.RecordMessageCallback) listener).onError("正在录音...");
            }
            status = RecordStatus.STATUS_STOP;

        } else {
            // An AudioRecord whose construction failed, such as one built without microphone
            // permission, is not STATE_INITIALIZED.
            if(audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.startRecording();
                // Status is set before queueing so the loop's first check already sees
                // STATUS_START.
                status = RecordStatus.STATUS_START;
                executor.execute(() -> recordToFile());
            } else {
                if (listener != null) {
                    ((com.meltara.speech.voicereadsdk.voice.RecordMessageCallback) listener).onError("请检查麦克风权限");
                }
                status = RecordStatus.STATUS_STOP;
            }
        }
    }

    public enum RecordStatus {
        // 不可用
        STATUS_NO_READY,
        // 准备
        STATUS_READY,
        // 录制
        STATUS_START,
        // 停止
        STATUS_STOP
    }

    /**
     * status == Recording时，AudioRecord.read 不断从 AudioRecord 的内部缓冲区读取音频数据
     * 到 buffer中 不断保存，也就是将原始音频文件保存下来
     */
    public final void writeAudioFile() throws IOException {

        // 文件目录
        File file;
        Context appContext = context;
        // 应用目录,不依赖权限
        File directory = appContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // cache directory is used.
        if (directory == null) {
            directory = appContext.getCacheDir();
        }
        filePath = directory.getAbsolutePath();

        // 创建文件
        file = new File(filePath + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }

        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            // 新建一个byte数组用来存一些字节数据，大小为缓冲区大小
            byte[] audiodata = new byte[bufferSize];
            int readSize;
            while (status == RecordStatus.STATUS_START) {
                //读取记录小于0无效
                readSize = audioRecord.read(audiodata, 0, audiodata.length);
                // read returns negative error codes, which are skipped; a count of 0 writes
                // nothing.
                if (readSize >= 0) {
                    try {
                        os.write(audiodata, 0, readSize);
                    } catch (IOException e) {
                        //不处理
                    }
                }
            }
            //写刷新
            os.flush();

        } finally {
            //停止录音
            try{
                // Runs even when opening or writing the file threw, and any exception from stop is
                // only logged so the completion below is still posted.
                audioRecord.stop();
            }catch (Exception e){
                e.printStackTrace();
            }

            if (listener != null) {
                File filePath1 = new File(filePath + "/" + fileName);
                com.meltara.speech.voicereadsdk.voice.RecordMessageCallback callback =
                        (com.meltara.speech.voicereadsdk.voice.RecordMessageCallback) listener;
                com.meltara.speech.voicereadsdk.common.HandlerHolder.handler.post(
                        new com.meltara.speech.voicereadsdk.voice.RecordCompleteRunnable(callback, filePath1));
            }
        }
    }

    public interface RecordListener {
    }
}
