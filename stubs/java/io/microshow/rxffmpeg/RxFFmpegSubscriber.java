/**
 * Stand-in for RxFFmpeg (not served on Maven Central): receives one ffmpeg run of
 * {@link RxFFmpegInvoke#runCommandRxJava}: onProgress while it runs, then onFinish, onError with
 * ffmpeg's last output line, or onCancel when the program was stopped from outside.
 */
package io.microshow.rxffmpeg;

import java.util.concurrent.CancellationException;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegInvoke.Progress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onNext(RxFFmpegInvoke.Progress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public final void onError(Throwable error) {
        if (error instanceof CancellationException) {
            onCancel();
        } else {
            onError(error.getMessage());
        }
    }

    @Override
    public final void onComplete() {
        onFinish();
    }
}
