/*
 * Small helpers: a null-safe equality test, and a builder that renders an object as its simple
 * class name followed by name=value pairs in braces.
 */
package gms.client.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Helpers {
    public static boolean equal(Object a, Object b) {
        if (a == b) {
          return true;
        } else {
          // This branch is reached only when a and b are different references. A null a therefore
          // means b is non-null and the result is false; a non-null a decides through its own
          // equals.
          return a == null ? false : a.equals(b);
        }
    }   
    public static final class ToStringHelper {
        public final List fields;
        public final Object object;

        public ToStringHelper(Object object) {
            Objects.requireNonNull(object, "null reference");
            this.object = object;
            this.fields = new ArrayList<>();
        }

        public ToStringHelper add(String name, Object value) {
            this.fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            // For a Foo with a=1 then b=2 added, the output is Foo{a=1, b=2}; with no fields added
            // it is Foo{}.
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.object.getClass().getSimpleName());
            builder.append('{');
            int size = this.fields.size();

            for(int index = 0; index < size; ++index) {
               builder.append((String)this.fields.get(index));
               if (index < size - 1) {
                   builder.append(", ");
               }
            }

            builder.append('}');
            return builder.toString();
        }
    }}
