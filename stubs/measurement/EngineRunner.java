// Stand-in for Firebase Analytics' engine-owning service task (compile-only).
package measurement;

public class EngineRunner {
    public MeasurementEngine engine;
}
