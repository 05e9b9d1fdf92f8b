// Stand-in for Firebase Analytics' engine start-up configuration (compile-only).
package measurement;

public class EngineConfig {
}
