// Stand-in for Phenotype's flag value loader (compile-only).
package metrics;

public interface ValueLoader {
    Object loadValues();
}
