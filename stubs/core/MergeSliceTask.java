// Stand-in for Play asset delivery's slice merge task (compile-only).
package core;

import ads.overlay.ExtractionTask;

public class MergeSliceTask extends ExtractionTask {
}
