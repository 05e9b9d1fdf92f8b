// Stand-in for Play asset delivery's pack completion task (compile-only).
package core;

import ads.overlay.ExtractionTask;

public class CompletePackTask extends ExtractionTask {
}
