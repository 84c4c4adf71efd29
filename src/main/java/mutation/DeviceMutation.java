/*
 * Describes one GraphQL mutation that sends a single DeviceInput variable to the addDevice field
 * and reads back an object holding __typename and success. A caller creates it through the
 * constructor or the Builder. The Apollo runtime then asks it for the query document, variables
 * and operation id to compose the request body. The runtime hands the response to parse, which
 * walks Data.Mapper and AddDevice.Mapper to build immutable result objects. Data and AddDevice can
 * also be written back out through their marshallers, which use the same $responseFields tables
 * the mappers read.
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

public final class DeviceMutation implements Mutation<DeviceMutation.Data, DeviceMutation.Data, DeviceMutation.Variables> {
  /**
   * Returned by operationId for OperationRequestBodyComposer, which uses it according to the
   * autoPersistQueries and withQueryDocument flags.
   */
  public static final String OPERATION_ID = "de721aeebb31de1b91f0ad0d3fae0bb7274eca90ffcaf22dea212254e967e0b1";

  /**
   * Minified once at class load. The field names selected here must match the names in
   * AddDevice.$responseFields, because the mapper reads values by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeviceMutation($deviceInfo: DeviceInput!) {\n"
      + "  addDevice(deviceInfo: $deviceInfo) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeviceMutation";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request composed from this instance
   * sends the same deviceInfo.
   */
  private final DeviceMutation.Variables variables;

  /**
   * Rejects a null deviceInfo up front, so Variables never receives null even though its
   * marshaller would tolerate one.
   */
  public DeviceMutation(@NotNull DeviceInput deviceInfo) {
    Utils.checkNotNull(deviceInfo, "deviceInfo == null");
    variables = new DeviceMutation.Variables(deviceInfo);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeviceMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mapper keeps no per-response state beyond its
    // nested AddDevice.Mapper.
    return new Data.Mapper();
  }

  public static DeviceMutation.Builder builder() {
    return new DeviceMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here; the parser turns the data object into Data through
   * responseFieldMapper.
   */
  @Override
  public Response<DeviceMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeviceMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeviceMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; callers needing other scalar adapters use the
    // two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeviceMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and does not request automatic persisted queries
    // (autoPersistQueries false, withQueryDocument true).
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
  public DeviceMutation.Data wrapData(DeviceMutation.Data data) {
    // Data serves as both the raw and the wrapped type parameter of Mutation, so it is passed
    // through unchanged.
    return data;
  }

  /**
   * Holds the variables in two forms: valueMap for lookup by name and marshaller for writing them
   * into the request JSON, both carrying the single deviceInfo entry.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps entries in insertion order, and transient keeps the map out of Java
     * serialization; valueMap hands out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DeviceInput deviceInfo;

    Variables(DeviceInput deviceInfo) {
      this.deviceInfo = deviceInfo;
      this.valueMap.put("deviceInfo", deviceInfo);
    }

    public DeviceInput deviceInfo() {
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
          // Delegates to DeviceInput's own marshaller; the null branch writes a JSON null instead
          // of throwing.
          writer.writeObject("deviceInfo", deviceInfo != null ? deviceInfo.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the response; it holds only the addDevice object, which is null when the response
   * carries none.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes addDevice with its argument map: deviceInfo refers to the operation variable of
     * the same name rather than a literal, and the true flag marks the field optional. Index 0 is
     * shared by the mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addDevice", "addDevice", new UnmodifiableMapBuilder<String, Object>(1)
        .put("deviceInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceInfo")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable AddDevice addDevice;

    /**
     * These caches are filled on first use. All value fields are final, so a cached string or hash
     * never goes stale, and volatile makes a finished value visible to other threads; two threads
     * racing here compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddDevice addDevice) {
      this.addDevice = addDevice;
    }

    public @Nullable AddDevice addDevice() {
      return this.addDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.addDevice != null ? Data.this.addDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addDevice=" + addDevice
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
        return ((this.addDevice == null) ? (that.addDevice == null) : this.addDevice.equals(that.addDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with addDevice null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addDevice == null) ? 0 : addDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every addDevice object it reads.
       */
      final AddDevice.Mapper addDeviceFieldMapper = new AddDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the addDevice object and hands it to the reused
        // AddDevice.Mapper.
        final AddDevice addDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddDevice>() {
          @Override
          public AddDevice read(ResponseReader reader) {
            return addDeviceFieldMapper.map(reader);
          }
        });
        return new Data(addDevice);
      }
    }
  }

  public static class AddDevice {
    /**
     * Both fields are marked non-optional (false), matching the constructor checks; this order is
     * also the order in which the marshaller writes them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean success;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddDevice(@NotNull String __typename, boolean success) {
      // checkNotNull throws on a null __typename, so equals and hashCode can dereference it
      // without a guard.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AddDevice.this.__typename);
          writer.writeBoolean($responseFields[1], AddDevice.this.success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddDevice{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddDevice) {
        AddDevice that = (AddDevice) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two objects that differ only
        // in success hash apart.
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddDevice> {
      @Override
      public AddDevice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean yields a boxed Boolean, which is unboxed when passed to the boolean
        // constructor parameter, so a null value fails here with a NullPointerException.
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new AddDevice(__typename, success);
      }
    }
  }

  /**
   * Setters accept any value, including null; the null check is deferred to build, and the
   * constructor then repeats it.
   */
  public static final class Builder {
    private DeviceInput deviceInfo;

    Builder() {
    }

    public Builder deviceInfo(@NotNull DeviceInput deviceInfo) {
      this.deviceInfo = deviceInfo;
      return this;
    }

    public DeviceMutation build() {
      Utils.checkNotNull(deviceInfo, "deviceInfo == null");
      return new DeviceMutation(deviceInfo);
    }
  }
}
