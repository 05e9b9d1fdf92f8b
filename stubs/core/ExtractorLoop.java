// Stand-in for Play asset delivery's extractor loop (compile-only).
package core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import ads.overlay.ExtractionTask;
import ads.overlay.PlayLogger;

public class ExtractorLoop {
    public static PlayLogger LOGGER;
    public AtomicBoolean looping;
    public TaskQueue taskQueue;
    public Supplier<Object> callbacks;
    public Handler chunkExtractor, sliceVerifier, sliceMerger, packVerifier, slicePatcher, packCompleter;

    public void handleFailure(int sessionId, Exception exception) {
    }

    public static class TaskQueue {
        public ExtractionTask next() throws ExtractionException {
            return null;
        }
    }

    public static class Handler {
        public void handle(ExtractionTask task) {
        }
    }
}
