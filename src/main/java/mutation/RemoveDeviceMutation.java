/*
 * Represents the RemoveDevice GraphQL mutation for the Apollo client runtime, carrying one
 * required DeviceInput variable and turning the server's reply into typed, immutable objects. On
 * the request side, the constructor or Builder fills Variables, and OperationRequestBodyComposer
 * combines its marshaller output with QUERY_DOCUMENT or OPERATION_ID. On the response side, parse
 * passes the source to SimpleOperationResponseParser, which drives Data.Mapper; that mapper hands
 * the nested objects to RemoveDevice.Mapper and then Device.Mapper. Each value class caches its
 * toString and hashCode results in transient volatile fields, which is sound only because every
 * data field is final.
 */
package mutation;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.DeviceInput;
import type.DevicePlatform;

public final class RemoveDeviceMutation implements Mutation<RemoveDeviceMutation.Data, RemoveDeviceMutation.Data, RemoveDeviceMutation.Variables> {
  /**
   * Returned by operationId; depending on the autoPersistQueries and withQueryDocument flags
   * passed to the composer, a request can carry this identifier with or without the full query
   * text.
   */
  public static final String OPERATION_ID = "ddcca974513a2fb221fda7803fbcb60aec2a5ac7006d64e44b57538bcc193617";

  /**
   * Minified once at class load. Its selection set must stay in step with the $responseFields
   * arrays below, because the mappers read the reply only through those descriptors and by index,
   * so a field added here and not there is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveDevice($deviceInfo: DeviceInput!) {\n"
      + "  removeDevice(deviceInfo: $deviceInfo) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    success\n"
      + "    message\n"
      + "    device {\n"
      + "      __typename\n"
      + "      timestamp\n"
      + "      deviceId\n"
      + "      platform\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveDevice";
    }
  };

  private final RemoveDeviceMutation.Variables variables;

  /**
   * Fails fast with a NullPointerException carrying the given message, so a mutation never exists
   * without its single variable; Builder.build repeats the same check.
   */
  public RemoveDeviceMutation(@NotNull DeviceInput deviceInfo) {
    Utils.checkNotNull(deviceInfo, "deviceInfo == null");
    variables = new RemoveDeviceMutation.Variables(deviceInfo);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RemoveDeviceMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is returned on each call; it holds only its child mapper instances and keeps no
   * per-response state.
   */
  @Override
  public ResponseFieldMapper<RemoveDeviceMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static RemoveDeviceMutation.Builder builder() {
    return new RemoveDeviceMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all funnel into this one, so response parsing has a single
   * path through SimpleOperationResponseParser, which uses this operation's mapper.
   */
  @Override
  public Response<RemoveDeviceMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RemoveDeviceMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString overloads reuse the streaming parser
    // rather than needing their own.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RemoveDeviceMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters when the caller supplies no custom scalar
    // mappings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveDeviceMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: autoPersistQueries false and withQueryDocument true, so this body always
    // carries the full query text; use the three-argument overload for other combinations.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public RemoveDeviceMutation.Data wrapData(RemoveDeviceMutation.Data data) {
    // Data serves as both the raw and the wrapped data type, so no conversion is needed and the
    // same instance is returned.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order; transient keeps the map out of Java
     * serialization. Callers only ever see it through the unmodifiable view that valueMap returns.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DeviceInput deviceInfo;

    Variables(@NotNull DeviceInput deviceInfo) {
      this.deviceInfo = deviceInfo;
      // The key must match the $deviceInfo variable name declared in QUERY_DOCUMENT and referenced
      // by Data.$responseFields.
      this.valueMap.put("deviceInfo", deviceInfo);
    }

    public @NotNull DeviceInput deviceInfo() {
      return deviceInfo;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable as a nested input object, delegating its inner fields to
          // DeviceInput's own marshaller.
          writer.writeObject("deviceInfo", deviceInfo.marshaller());
        }
      };
    }
  }

  public static class RemoveDevice {
    /**
     * Index order is a contract: marshaller and Mapper both address fields by position (0 to 4).
     * The fourth argument marks a field as optional, so only device may be absent or null; the
     * other four are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("device", "device", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final boolean success;

    final @NotNull String message;

    /**
     * This is the only nullable field, which is why marshaller, equals and hashCode each handle a
     * null case for it.
     */
    final @Nullable Device device;

    /**
     * Computed lazily on first call. Concurrent first calls may each build the string, but the
     * results are identical because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RemoveDevice(@NotNull String __typename, @NotNull String code, boolean success,
        @NotNull String message, @Nullable Device device) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.device = device;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String code() {
      return this.code;
    }

    public boolean success() {
      return this.success;
    }

    public @NotNull String message() {
      return this.message;
    }

    public @Nullable Device device() {
      return this.device;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeBoolean($responseFields[2], success);
          writer.writeString($responseFields[3], message);
          // A null device is written as an explicit null object instead of invoking a nested
          // marshaller.
          writer.writeObject($responseFields[4], device != null ? device.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveDevice{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "device=" + device
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveDevice) {
        RemoveDevice that = (RemoveDevice) o;
        // Compares all five fields; device is compared in a null-safe way because it is the only
        // field that may be null.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.device == null) ? (that.device == null) : this.device.equals(that.device));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag lets a computed hash of 0 still count as cached. $hashCode is written
      // before the volatile flag, so any thread that sees the flag as true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is mixed in as h = (h * 1000003) ^ fieldHash, and int overflow simply wraps.
        // The first step gives 1 * 1000003 = 1000003, which is then XORed with __typename's hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        // The boxed Boolean's hash is 1231 for true and 1237 for false, so success affects the
        // result.
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveDevice> {
      /**
       * One child mapper is created per RemoveDevice.Mapper and reused for every nested device
       * read.
       */
      final Device.Mapper deviceFieldMapper = new Device.Mapper();

      @Override
      public RemoveDevice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // The anonymous ObjectReader only delegates to the shared Device mapper, which reads the
        // nested object's fields through the nested reader it is given.
        final Device device = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Device>() {
          @Override
          public Device read(ResponseReader reader) {
            return deviceFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null __typename, code or message with a NullPointerException,
        // so a reply missing a required string fails here instead of producing a partial object.
        return new RemoveDevice(__typename, code, success, message, device);
      }
    }
  }

  public static class Device {
    /**
     * This array is indexed by position in the same way as RemoveDevice's. All four fields are
     * required, matching the non-null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timestamp", "timestamp", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deviceId", "deviceId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("platform", "platform", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String timestamp;

    final @NotNull String deviceId;

    final @NotNull DevicePlatform platform;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Device(@NotNull String __typename, @NotNull String timestamp, @NotNull String deviceId,
        @NotNull DevicePlatform platform) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      this.deviceId = Utils.checkNotNull(deviceId, "deviceId == null");
      // Every Device field is required, so none of them needs null handling in equals or hashCode.
      this.platform = Utils.checkNotNull(platform, "platform == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String timestamp() {
      return this.timestamp;
    }

    public @NotNull String deviceId() {
      return this.deviceId;
    }

    public @NotNull DevicePlatform platform() {
      return this.platform;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], timestamp);
          writer.writeString($responseFields[2], deviceId);
          // Writes the enum as its raw string, the reverse of the safeValueOf conversion in
          // Mapper.
          writer.writeString($responseFields[3], platform.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Device{"
          + "__typename=" + __typename + ", "
          + "timestamp=" + timestamp + ", "
          + "deviceId=" + deviceId + ", "
          + "platform=" + platform
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Device) {
        Device that = (Device) o;
        return this.__typename.equals(that.__typename)
         && this.timestamp.equals(that.timestamp)
         && this.deviceId.equals(that.deviceId)
         && this.platform.equals(that.platform);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= timestamp.hashCode();
        h *= 1000003;
        h ^= deviceId.hashCode();
        h *= 1000003;
        h ^= platform.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Device> {
      @Override
      public Device map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String timestamp = reader.readString($responseFields[1]);
        final String deviceId = reader.readString($responseFields[2]);
        final DevicePlatform platform;
        // platform arrives as a string and is converted to DevicePlatform here, not by the reader.
        String platformVarStr = reader.readString($responseFields[3]);
        // A null string becomes a null platform, which the Device constructor then rejects, so a
        // missing platform ends as a NullPointerException.
        platform = platformVarStr != null ? DevicePlatform.safeValueOf(platformVarStr) : null;
        return new Device(__typename, timestamp, deviceId, platform);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Besides the field name, this descriptor records the field's argument: deviceInfo is given as
     * a reference of kind Variable to the deviceInfo variable, not as a literal value. The
     * optional flag is true, so Data accepts a null removeDevice.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("removeDevice", "removeDevice", new UnmodifiableMapBuilder<String, Object>(1)
        .put("deviceInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceInfo")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no removeDevice object; callers must check before reading code,
     * success or message.
     */
    final @Nullable RemoveDevice removeDevice;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RemoveDevice removeDevice) {
      this.removeDevice = removeDevice;
    }

    public @Nullable RemoveDevice removeDevice() {
      return this.removeDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // As in RemoveDevice, a missing child is written as an explicit null and nothing is
          // delegated.
          writer.writeObject($responseFields[0], removeDevice != null ? removeDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeDevice=" + removeDevice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both lack removeDevice or when their removeDevice values
        // are equal.
        return ((this.removeDevice == null) ? (that.removeDevice == null) : this.removeDevice.equals(that.removeDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR scheme as the nested classes, with 0 standing in for a missing
        // removeDevice.
        h ^= (removeDevice == null) ? 0 : removeDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Entry point of response mapping; it owns the RemoveDevice mapper, which in turn owns the
       * Device mapper.
       */
      final RemoveDevice.Mapper removeDeviceFieldMapper = new RemoveDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the shared child mapper, mirroring the nesting of the
        // selection in QUERY_DOCUMENT.
        final RemoveDevice removeDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveDevice>() {
          @Override
          public RemoveDevice read(ResponseReader reader) {
            return removeDeviceFieldMapper.map(reader);
          }
        });
        return new Data(removeDevice);
      }
    }
  }

  /**
   * Builder for constructing an instance of the mutation.
   */
  public static final class Builder {
    /**
     * Stays null until deviceInfo is called; build checks it.
     */
    private DeviceInput deviceInfo;

    Builder() {
    }

    public RemoveDeviceMutation.Builder deviceInfo(@NotNull DeviceInput deviceInfo) {
      // The setter does not check for null; that check is left to build. Returning this allows
      // chaining, as in builder().deviceInfo(input).build().
      this.deviceInfo = deviceInfo;
      return this;
    }

    public RemoveDeviceMutation build() {
      // Throws NullPointerException with this message if deviceInfo was never set or was set to
      // null.
      Utils.checkNotNull(deviceInfo, "deviceInfo == null");
      return new RemoveDeviceMutation(deviceInfo);
    }
  }
}
