/**
 * Stand-in for RxFFmpeg (not served on Maven Central; the real one bundles ffmpeg as native code):
 * hands the same command line to the machine's {@code ffmpeg} program (Debian's /usr/bin/ffmpeg,
 * found on the PATH) and reports its progress, read from ffmpeg's "time=" status lines, to the
 * {@link RxFFmpegSubscriber} on the main thread. Disposing the subscriber stops the program.
 */
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** One progress report: percent done and the position reached, in microseconds. */
    public static final class Progress {
        public final int progress;
        public final long progressTime;

        Progress(int progress, long progressTime) {
            this.progress = progress;
            this.progressTime = progressTime;
        }
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<Progress> runCommandRxJava(String[] command) {
        Handler main = new Handler(Looper.getMainLooper());
        return Flowable.<Progress>create(emitter -> {
            // tryOnError: after the subscriber is disposed, errors are dropped instead of thrown.
            try {
                run(command, emitter);
            } catch (IOException | InterruptedException e) {
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post));
    }

    private static void run(String[] command, FlowableEmitter<Progress> emitter) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        emitter.setCancellable(process::destroy);
        process.getOutputStream().close();
        long limit = argumentSeconds(command, "-t");
        long total = 0;
        StringBuilder line = new StringBuilder();
        String last = "";
        InputStream in = new BufferedInputStream(process.getInputStream());
        for (int c; (c = in.read()) != -1; ) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            Matcher duration = DURATION.matcher(line);
            Matcher time = TIME.matcher(line);
            if (total == 0 && duration.find()) {
                total = micros(duration);
                if (limit > 0 && limit < total) {
                    total = limit;
                }
            } else if (time.find()) {
                long at = micros(time);
                emitter.onNext(new Progress(total > 0 ? (int) Math.min(100, at * 100 / total) : 0, at));
            }
            if (line.length() > 0) {
                last = line.toString();
            }
            line.setLength(0);
        }
        int exit = process.waitFor();
        if (exit == 0) {
            emitter.onNext(new Progress(100, total));
            emitter.onComplete();
        } else if (exit == 255) {
            // ffmpeg's exit code when a signal stopped it from outside
            emitter.tryOnError(new CancellationException(last));
        } else {
            emitter.tryOnError(new IOException("ffmpeg exit " + exit + ": " + last));
        }
    }

    private static long micros(Matcher m) {
        return Math.round((Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1_000_000);
    }

    /** The value after the given option, in seconds, as microseconds; 0 when absent or not a number. */
    private static long argumentSeconds(String[] command, String option) {
        for (int i = 0; i + 1 < command.length; i++) {
            if (option.equals(command[i])) {
                try {
                    return Math.round(Double.parseDouble(command[i + 1]) * 1_000_000);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }
}
