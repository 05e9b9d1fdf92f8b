// Stand-in for Play asset delivery's slice patch task (compile-only).
package core;

import ads.overlay.ExtractionTask;

public class PatchSliceTask extends ExtractionTask {
}
