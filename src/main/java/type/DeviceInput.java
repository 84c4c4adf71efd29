/*
 * Immutable GraphQL input object for a device, with a required deviceId and platform and an
 * optional sns and app. Callers fill a Builder, whose build() rejects an unset deviceId or
 * platform, and the Apollo client then calls marshaller() to write the fields. Optional fields
 * left absent are left out of the output, while optional fields set to null are written as
 * explicit nulls. Equality and the cached hash cover all four fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeviceInput implements InputType {
    /**
     * Typed as Object because it is written through the custom scalar writer rather than as a
     * plain string; build() keeps it non-null, which equals and hashCode rely on.
     */
    private final Object deviceId;

    private final DevicePlatform platform;

    /**
     * Wrapped in Input so that an unset value (left out of the output) stays distinct from a value
     * explicitly set to null (sent as null).
     */
    private final Input<DeviceSns> sns;

    private final Input<DeviceApp> app;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, and both are volatile, so a thread that reads true here
     * also sees the stored hash; two threads racing on the first call just compute the same value
     * twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    DeviceInput(Object deviceId, DevicePlatform platform, Input<DeviceSns> sns,
            Input<DeviceApp> app) {
        this.deviceId = deviceId;
        this.platform = platform;
        this.sns = sns;
        this.app = app;
    }

    public Object deviceId() {
        return this.deviceId;
    }

    public DevicePlatform platform() {
        return this.platform;
    }

    /**
     * Returns null both when sns was never set and when it was set to null; only the wrapped field
     * keeps that difference for marshalling.
     */
    public DeviceSns sns() {
        return this.sns.value;
    }

    public DeviceApp app() {
        return this.app.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeCustom("deviceId", CustomType.CONSTRAINTSTRING, DeviceInput.this.deviceId);
                // No null check is needed because build() rejects a null platform; the enum goes
                // out as its raw string, for example IOS as ios.
                writer.writeString("platform", DeviceInput.this.platform.rawValue());
                // A defined Input holding null still writes the key, with a null value.
                if (DeviceInput.this.sns.defined) {
                    writer.writeString("sns", DeviceInput.this.sns.value != null ? DeviceInput.this.sns.value.rawValue() : null);
                }
                if (DeviceInput.this.app.defined) {
                    writer.writeString("app", DeviceInput.this.app.value != null ? DeviceInput.this.app.value.rawValue() : null);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with int overflow wrapping; the first step gives 1000003 ^ deviceId.hashCode().
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= deviceId.hashCode();
            h *= 1000003;
            h ^= platform.hashCode();
            h *= 1000003;
            h ^= sns.hashCode();
            h *= 1000003;
            h ^= app.hashCode();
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
        if (o instanceof DeviceInput) {
            DeviceInput that = (DeviceInput) o;
            return this.deviceId.equals(that.deviceId)
             && this.platform.equals(that.platform)
             && this.sns.equals(that.sns)
             && this.app.equals(that.app);
        }
        return false;
    }

    public static final class Builder {
        private Object deviceId;

        private DevicePlatform platform;

        /**
         * Optional fields start absent, so building without calling sns or app leaves them out of
         * the marshalled output.
         */
        private Input<DeviceSns> sns = Input.absent();

        private Input<DeviceApp> app = Input.absent();

        Builder() {
        }

        public Builder deviceId(Object deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder platform(DevicePlatform platform) {
            this.platform = platform;
            return this;
        }

        /**
         * Input.fromNullable marks the field as defined even for null, so sns(null) sends an
         * explicit null instead of leaving the field out.
         */
        public Builder sns(DeviceSns sns) {
            this.sns = Input.fromNullable(sns);
            return this;
        }

        public Builder app(DeviceApp app) {
            this.app = Input.fromNullable(app);
            return this;
        }

        /**
         * Accepts any Input, Input.absent() included, so a caller can clear the field; only a null
         * reference is rejected.
         */
        public Builder snsInput(Input<DeviceSns> sns) {
            this.sns = Utils.checkNotNull(sns, "sns == null");
            return this;
        }

        public Builder appInput(Input<DeviceApp> app) {
            this.app = Utils.checkNotNull(app, "app == null");
            return this;
        }

        public DeviceInput build() {
            // Only these two fields are checked; sns and app are always non-null Inputs because
            // they start absent.
            Utils.checkNotNull(deviceId, "deviceId == null");
            Utils.checkNotNull(platform, "platform == null");
            return new DeviceInput(deviceId, platform, sns, app);
        }
    }
}
