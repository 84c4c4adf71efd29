/*
 * Single-field GraphQL input that carries an email value. A Builder rejects an unset email, and
 * marshaller() writes it as one custom scalar field. Equality and the cached hash depend only on
 * the email.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class EmailExistsInput implements InputType {
    /**
     * Held as Object because it is written through the custom scalar writer; build() keeps it
     * non-null.
     */
    private final Object email;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    EmailExistsInput(Object email) {
        this.email = email;
    }

    public Object email() {
        return this.email;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Written unconditionally because the field is required and never wrapped in
                // Input.
                writer.writeCustom("email", CustomType.CONSTRAINTSTRING, EmailExistsInput.this.email);
            }
        };
    }

    @Override
    public int hashCode() {
        // Computed once as 1000003 ^ email.hashCode() and then cached; a concurrent first call may
        // compute it twice, with the same result.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= email.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EmailExistsInput) {
            EmailExistsInput that = (EmailExistsInput) o;
            // Safe to call without a null guard only because build() guarantees a non-null email.
            return this.email.equals(that.email);
        }
        return false;
    }

    public static final class Builder {
        private Object email;

        Builder() {
        }

        public Builder email(Object email) {
            this.email = email;
            return this;
        }

        public EmailExistsInput build() {
            // Fails with the message "email == null" when email was never set or was set to null.
            Utils.checkNotNull(email, "email == null");
            return new EmailExistsInput(email);
        }
    }
}
