// Stand-in for VideoProcessor (not served): cannot transcode in this build, so process() copies the input video to the output file as it is and reports progress 1.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoProcessor {

    private VideoProcessor() {
    }

    /** {@code context} is what a real transcoder would decode with; copying needs none. */
    public static Processor processor(Context context) {
        return new Processor();
    }

    /** One run: input file, output file, wanted bitrate and a progress listener. */
    public static final class Processor {

        private String input;
        private String output;
        private VideoProgressListener listener;

        Processor() {
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /** The bitrate asked for; no re-encoding happens here, so the copy keeps the input's. */
        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Runs on the calling thread: copies the input to the output (making its folder), telling
         * the listener the share copied as it goes and 1 at the end. Throws when either file
         * cannot be used.
         */
        public void process() throws IOException {
            if (input == null || output == null) {
                throw new IOException("input and output must be set");
            }
            File source = new File(input);
            File target = new File(output);
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (listener != null && total > 0 && done < total) {
                        listener.onProgress((float) done / total);
                    }
                }
            }
            if (listener != null) {
                listener.onProgress(1f);
            }
        }
    }
}
