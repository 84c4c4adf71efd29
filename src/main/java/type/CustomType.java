/*
 * Maps the schema's custom scalars to the Java class names that Apollo uses for their fields. ID
 * is read as a String, while ConstraintString and ConstraintNumber are both typed java.lang.Object
 * rather than a string or a number class.
 */
package type;

import com.apollographql.apollo.api.ScalarType;
import java.lang.Override;
import java.lang.String;

/**
 * Custom scalar types of the schema, with the Java class each is read into.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  CONSTRAINTSTRING {
    @Override
    public String typeName() {
      return "ConstraintString";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  CONSTRAINTNUMBER {
    @Override
    public String typeName() {
      return "ConstraintNumber";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
