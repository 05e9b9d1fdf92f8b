// Stand-in for Play asset delivery's slice verification task (compile-only).
package core;

import ads.overlay.ExtractionTask;

public class VerifySliceTask extends ExtractionTask {
}
