// Stand-in for Play asset delivery's chunk extraction task (compile-only).
package core;

import ads.overlay.ExtractionTask;

public class ChunkTask extends ExtractionTask {
}
