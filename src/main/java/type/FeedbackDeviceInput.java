/*
 * GraphQL input of device details in which only deviceId is required. appVersion, os, deviceType,
 * osVersion and deviceModel are optional strings wrapped in Input. A Builder collects the values
 * and build() rejects an unset deviceId. The client then calls marshaller(), which always writes
 * deviceId and writes each optional field only when it is defined. Equality and the cached hash
 * cover all six fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FeedbackDeviceInput implements InputType {
    /**
     * Each optional string sits in an Input so that leaving it out and sending an explicit null
     * stay distinct in the output.
     */
    private final Input<String> appVersion;

    private final Input<String> os;

    private final Input<String> deviceType;

    /**
     * A plain String rather than an Input because it is required and has no absent state; build()
     * keeps it non-null for equals and hashCode.
     */
    private final String deviceId;

    private final Input<String> osVersion;

    private final Input<String> deviceModel;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode; because both are volatile, a thread that sees true also reads the
     * finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Package-private, so instances normally come from the Builder, which guarantees a non-null
     * deviceId and non-null Input wrappers.
     */
    FeedbackDeviceInput(Input<String> appVersion, Input<String> os,
            Input<String> deviceType, String deviceId,
            Input<String> osVersion, Input<String> deviceModel) {
        this.appVersion = appVersion;
        this.os = os;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
    }

    /**
     * Returns null both when appVersion was never set and when it was set to null.
     */
    public String appVersion() {
        return this.appVersion.value;
    }

    public String os() {
        return this.os.value;
    }

    public String deviceType() {
        return this.deviceType.value;
    }

    /**
     * The only accessor that returns a stored field directly instead of unwrapping an Input.
     */
    public String deviceId() {
        return this.deviceId;
    }

    public String osVersion() {
        return this.osVersion.value;
    }

    public String deviceModel() {
        return this.deviceModel.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // An optional field is written only when its Input is defined; a defined null
                // still writes the key with a null value.
                if (FeedbackDeviceInput.this.appVersion.defined) {
                    writer.writeString("appVersion", FeedbackDeviceInput.this.appVersion.value);
                }
                if (FeedbackDeviceInput.this.os.defined) {
                    writer.writeString("os", FeedbackDeviceInput.this.os.value);
                }
                if (FeedbackDeviceInput.this.deviceType.defined) {
                    writer.writeString("deviceType", FeedbackDeviceInput.this.deviceType.value);
                }
                // Written unconditionally; its place among the optional fields only affects the
                // key order in the output.
                writer.writeString("deviceId", FeedbackDeviceInput.this.deviceId);
                if (FeedbackDeviceInput.this.osVersion.defined) {
                    writer.writeString("osVersion", FeedbackDeviceInput.this.osVersion.value);
                }
                if (FeedbackDeviceInput.this.deviceModel.defined) {
                    writer.writeString("deviceModel", FeedbackDeviceInput.this.deviceModel.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Uses the same scheme of multiplying by 1000003 and XORing each field hash, over the six
        // fields in declaration order, with int overflow wrapping. deviceId contributes its String
        // hash, while the others contribute their Input hash.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= appVersion.hashCode();
            h *= 1000003;
            h ^= os.hashCode();
            h *= 1000003;
            h ^= deviceType.hashCode();
            h *= 1000003;
            h ^= deviceId.hashCode();
            h *= 1000003;
            h ^= osVersion.hashCode();
            h *= 1000003;
            h ^= deviceModel.hashCode();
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
        // A null or a different type fails instanceof and returns false; otherwise all six fields
        // must match, checked in declaration order.
        if (o instanceof FeedbackDeviceInput) {
            FeedbackDeviceInput that = (FeedbackDeviceInput) o;
            return this.appVersion.equals(that.appVersion)
             && this.os.equals(that.os)
             && this.deviceType.equals(that.deviceType)
             && this.deviceId.equals(that.deviceId)
             && this.osVersion.equals(that.osVersion)
             && this.deviceModel.equals(that.deviceModel);
        }
        return false;
    }

    /**
     * deviceId starts null and must be set before build(), while the five optional fields start
     * absent.
     */
    public static final class Builder {
        private Input<String> appVersion = Input.absent();

        private Input<String> os = Input.absent();

        private Input<String> deviceType = Input.absent();

        private String deviceId;

        private Input<String> osVersion = Input.absent();

        private Input<String> deviceModel = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the field as defined even for null, so appVersion(null) sends
         * an explicit null.
         */
        public Builder appVersion(String appVersion) {
            this.appVersion = Input.fromNullable(appVersion);
            return this;
        }

        public Builder os(String os) {
            this.os = Input.fromNullable(os);
            return this;
        }

        public Builder deviceType(String deviceType) {
            this.deviceType = Input.fromNullable(deviceType);
            return this;
        }

        /**
         * Stores the value unwrapped; a null passed here is only rejected later, by build().
         */
        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder osVersion(String osVersion) {
            this.osVersion = Input.fromNullable(osVersion);
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            this.deviceModel = Input.fromNullable(deviceModel);
            return this;
        }

        /**
         * There is no Input-taking setter for deviceId, because deviceId is not wrapped.
         */
        public Builder appVersionInput(Input<String> appVersion) {
            this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
            return this;
        }

        public Builder osInput(Input<String> os) {
            this.os = Utils.checkNotNull(os, "os == null");
            return this;
        }

        public Builder deviceTypeInput(Input<String> deviceType) {
            this.deviceType = Utils.checkNotNull(deviceType, "deviceType == null");
            return this;
        }

        public Builder osVersionInput(Input<String> osVersion) {
            this.osVersion = Utils.checkNotNull(osVersion, "osVersion == null");
            return this;
        }

        public Builder deviceModelInput(Input<String> deviceModel) {
            this.deviceModel = Utils.checkNotNull(deviceModel, "deviceModel == null");
            return this;
        }

        public FeedbackDeviceInput build() {
            // Fails with the message "deviceId == null" when deviceId was never set or was set to
            // null; the optional fields need no check because they are always non-null Inputs.
            Utils.checkNotNull(deviceId, "deviceId == null");
            return new FeedbackDeviceInput(appVersion, os, deviceType, deviceId, osVersion, deviceModel);
        }
    }
}
