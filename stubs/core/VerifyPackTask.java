// Stand-in for Play asset delivery's pack verification task (compile-only).
package core;

import ads.overlay.ExtractionTask;

public class VerifyPackTask extends ExtractionTask {
}
