/*
 * Describes one GraphQL query, GetDevice, that sends a DeviceInput variable and reads back an
 * optional device object with four string fields. The top-level class holds the query text, name
 * and id, and hands parsing to SimpleOperationResponseParser. That parser drives Data.Mapper,
 * which calls GetDevice.Mapper for the nested object. Variables carries the input into the request
 * body through its marshaller and value map, while the Data and GetDevice marshallers write parsed
 * objects back out in the order of their $responseFields arrays. A query is built through the
 * constructor or through Builder, and both reject a null input.
 */
package query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class GetDeviceQuery implements Query<GetDeviceQuery.Data, GetDeviceQuery.Data, GetDeviceQuery.Variables> {
  /**
   * Constant id returned by operationId() for every instance, whatever the variables hold.
   */
  public static final String OPERATION_ID = "9a37fe13c2b566ac258848f5076e4ca20c4ddb263b24430eb56dfb327c4b5619";

  /**
   * Minified once when the class loads. The variable $deviceInfo and the four selected fields must
   * match Variables and GetDevice.$responseFields, which read and write the same names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetDevice($deviceInfo: DeviceInput!) {\n"
        + "  getDevice(deviceInfo:$deviceInfo) {\n"
        + "    __typename\n"
        + "    deviceId\n"
        + "    platform\n"
        + "    timestamp\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared name object, whose name() returns GetDevice.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetDevice";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object for the
   * life of the query.
   */
  private final GetDeviceQuery.Variables variables;

  /**
   * Fails at construction if deviceInfo is null, so Variables never holds a null input.
   */
  public GetDeviceQuery(@NotNull DeviceInput deviceInfo) {
    Utils.checkNotNull(deviceInfo, "deviceInfo == null");
    variables = new GetDeviceQuery.Variables(deviceInfo);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetDeviceQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetDeviceQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, and each mapper creates its own nested GetDevice mapper.
    return new GetDeviceQuery.Data.Mapper();
  }

  @Override
  public GetDeviceQuery.Data wrapData(GetDeviceQuery.Data data) {
    // The query's data type and wrapped type are the same, so the parsed value is returned
    // unchanged.
    return data;
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetDeviceQuery.Data> parse(@NotNull final BufferedSource source, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the JSON response from the source, using responseFieldMapper() to turn the data part
    // into Data. All the other parse overloads end here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetDeviceQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetDeviceQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetDeviceQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with sendQueryDocument false and autoPersistQuery true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as above, with the default scalar adapters as well.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean sendQueryDocument, boolean autoPersistQuery,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Holds the single query variable in two forms: a typed field for deviceInfo() and an
   * insertion-ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it. It is filled only in the constructor, under the
     * key deviceInfo, which matches $deviceInfo in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull DeviceInput deviceInfo;

    /**
     * Package-private, so callers reach it only through the GetDeviceQuery constructor, which has
     * already null-checked the input.
     */
    Variables(@NotNull DeviceInput deviceInfo) {
      this.deviceInfo = deviceInfo;
      this.valueMap.put("deviceInfo", deviceInfo);
    }

    public @NotNull DeviceInput deviceInfo() {
      return deviceInfo;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the same key and leaves the field-by-field
          // writing to DeviceInput's own marshaller.
          writer.writeObject("deviceInfo", deviceInfo.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, getDevice. Its argument map {deviceInfo: {kind: Variable, variableName:
     * deviceInfo}} binds the field's argument to the query variable. The true flag marks it
     * optional, which is why Data allows a null getDevice.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("getDevice", "getDevice", new UnmodifiableMapBuilder<String, Object>(1)
        .put("deviceInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceInfo")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetDeviceQuery.GetDevice getDevice;

    public Data(@Nullable GetDeviceQuery.GetDevice getDevice) {
      this.getDevice = getDevice;
    }

    public @Nullable GetDeviceQuery.GetDevice getDevice() {
      return this.getDevice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing device is written as null instead of calling a marshaller on it, so an
          // absent optional field stays absent in the output.
          writer.writeObject($responseFields[0], getDevice != null ? getDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached. The fields are final, so the cached text stays valid.
      if ($toString == null) {
        $toString = "Data{"
          + "getDevice=" + getDevice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDeviceQuery.Data) {
        GetDeviceQuery.Data that = (GetDeviceQuery.Data) o;
        // Two Data objects are equal when neither has a device or when their devices are equal.
        return ((this.getDevice == null) ? (that.getDevice == null) : this.getDevice.equals(that.getDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized. Two threads may both compute it on first use, but they get the same value.
      // Example: with getDevice null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getDevice == null) ? 0 : getDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetDeviceQuery.Data> {
      /**
       * Kept in a field so one nested mapper serves every map call on this Data mapper.
       */
      final GetDeviceQuery.GetDevice.Mapper getDeviceFieldMapper = new GetDeviceQuery.GetDevice.Mapper();

      @Override
      public GetDeviceQuery.Data map(ResponseReader reader) {
        // Reads the getDevice field through its $responseFields entry. The callback builds the
        // nested object with the shared GetDevice mapper.
        final GetDeviceQuery.GetDevice getDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetDeviceQuery.GetDevice>() {
          @Override
          public GetDeviceQuery.GetDevice read(ResponseReader reader) {
            return getDeviceFieldMapper.map(reader);
          }
        });
        return new GetDeviceQuery.Data(getDevice);
      }
    }
  }

  /**
   * Selection set of the getDevice object. All four fields are required and null-checked at
   * construction.
   */
  public static class GetDevice {
    /**
     * Order matters, because marshaller() and Mapper index this array 0 to 3, so any reordering
     * must be repeated in both. platform is declared as a string field and converted to and from
     * DevicePlatform at those two places.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("deviceId", "deviceId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("platform", "platform", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("timestamp", "timestamp", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String deviceId;

    /**
     * Held as the enum type even though the response carries it as a string.
     */
    final @NotNull DevicePlatform platform;

    final @NotNull String timestamp;

    public GetDevice(@NotNull String __typename, @NotNull String deviceId,
        @NotNull DevicePlatform platform, @NotNull String timestamp) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.deviceId = Utils.checkNotNull(deviceId, "deviceId == null");
      this.platform = Utils.checkNotNull(platform, "platform == null");
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String deviceId() {
      return this.deviceId;
    }

    public @NotNull DevicePlatform platform() {
      return this.platform;
    }

    public @NotNull String timestamp() {
      return this.timestamp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], deviceId);
          // Because the field is declared as a string, the enum goes out as its rawValue() string.
          writer.writeString($responseFields[2], platform.rawValue());
          writer.writeString($responseFields[3], timestamp);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetDevice{"
          + "__typename=" + __typename + ", "
          + "deviceId=" + deviceId + ", "
          + "platform=" + platform + ", "
          + "timestamp=" + timestamp
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDeviceQuery.GetDevice) {
        GetDeviceQuery.GetDevice that = (GetDeviceQuery.GetDevice) o;
        // Compares all four fields directly. The constructor checks guarantee none of them is
        // null.
        return this.__typename.equals(that.__typename)
         && this.deviceId.equals(that.deviceId)
         && this.platform.equals(that.platform)
         && this.timestamp.equals(that.timestamp);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, repeated per field. The running value is multiplied by
      // 1000003 before each field's hash is XORed in, so each field's contribution depends on its
      // position.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= deviceId.hashCode();
        h *= 1000003;
        h ^= platform.hashCode();
        h *= 1000003;
        h ^= timestamp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetDeviceQuery.GetDevice> {
      @Override
      public GetDeviceQuery.GetDevice map(ResponseReader reader) {
        // Reads by index in the same order as $responseFields. A missing required string reaches
        // the constructor as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final String deviceId = reader.readString($responseFields[1]);
        final String platformStr = reader.readString($responseFields[2]);
        // Only a non-null string is converted. A null stays null, and the constructor's platform
        // check then fails.
        final DevicePlatform platform = platformStr != null ? DevicePlatform.safeValueOf(platformStr) : null;
        final String timestamp = reader.readString($responseFields[3]);
        return new GetDeviceQuery.GetDevice(__typename, deviceId, platform, timestamp);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts null despite the annotation, and build() checks it before creating the query.
     */
    private @NotNull DeviceInput deviceInfo;

    Builder() {
    }

    /**
     * Returns this so calls can be chained, for example builder().deviceInfo(input).build().
     */
    public Builder deviceInfo(@NotNull DeviceInput deviceInfo) {
      this.deviceInfo = deviceInfo;
      return this;
    }

    public GetDeviceQuery build() {
      // Fails if deviceInfo() was never called or was given null.
      Utils.checkNotNull(deviceInfo, "deviceInfo == null");
      return new GetDeviceQuery(deviceInfo);
    }
  }
}
