/*
 * Wraps the addGuestDevice GraphQL mutation, which takes a required DeviceInput and a required
 * NotificationCriteriaInput and reads back only __typename and success. Both inputs are checked
 * for null in the constructor or the Builder and are then stored in Variables. When Apollo's
 * composer builds the request, the Variables marshaller writes them as deviceInfo and then
 * criteria. Parsing runs the other way: SimpleOperationResponseParser uses Data.Mapper, which
 * reads the optional addGuestDevice object through AddGuestDevice.Mapper. Each response type
 * shares one static ResponseField array between its mapper and marshaller, and caches toString and
 * hashCode after first use.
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
import type.NotificationCriteriaInput;

public final class GuestDeviceMutation implements Mutation<GuestDeviceMutation.Data, GuestDeviceMutation.Data, GuestDeviceMutation.Variables> {
  /**
   * Returned by operationId() for the request composer; the short composeRequestBody overloads
   * pass autoPersistQueries as false.
   */
  public static final String OPERATION_ID = "c6d74bef7659800d677536155bac8412c20f4e3af11d4b7e16c58bbd69754cf0";

  /**
   * The two variable names declared here must equal the valueMap keys and the "variableName"
   * entries in Data.$responseFields; otherwise the arguments would refer to variables the document
   * never declares.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation GuestDeviceMutation($deviceInfo: DeviceInput!, $criteria: NotificationCriteriaInput!) {\n"
      + "  addGuestDevice(deviceInfo: $deviceInfo, criteria: $criteria) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GuestDeviceMutation";
    }
  };

  private final GuestDeviceMutation.Variables variables;

  /**
   * Both checks run before Variables is built. If both arguments are null, the
   * NullPointerException names deviceInfo, because it is checked first.
   */
  public GuestDeviceMutation(@NotNull DeviceInput deviceInfo, @NotNull NotificationCriteriaInput criteria) {
    Utils.checkNotNull(deviceInfo, "deviceInfo == null");
    Utils.checkNotNull(criteria, "criteria == null");
    variables = new GuestDeviceMutation.Variables(deviceInfo, criteria);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GuestDeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GuestDeviceMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static GuestDeviceMutation.Builder builder() {
    return new GuestDeviceMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The common end point of all parse overloads. The ByteString forms copy their bytes into an
   * okio Buffer, and the shorter forms add ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GuestDeviceMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GuestDeviceMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GuestDeviceMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GuestDeviceMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Persisted-query mode is off and the query text is included; the only difference from the
   * no-argument overload is the caller's choice of adapters.
   */
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * An identity function, because Data serves as both the raw and the wrapped data.
   */
  @Override
  public GuestDeviceMutation.Data wrapData(GuestDeviceMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept, so valueMap() lists deviceInfo before criteria; transient keeps the
     * map out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DeviceInput deviceInfo;

    private final NotificationCriteriaInput criteria;

    Variables(DeviceInput deviceInfo, NotificationCriteriaInput criteria) {
      this.deviceInfo = deviceInfo;
      this.criteria = criteria;
      this.valueMap.put("deviceInfo", deviceInfo);
      this.valueMap.put("criteria", criteria);
    }

    public DeviceInput deviceInfo() {
      return deviceInfo;
    }

    public NotificationCriteriaInput criteria() {
      return criteria;
    }

    /**
     * A read-only view over the owned map; any attempt to modify it throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes deviceInfo and then criteria, matching the declaration order in QUERY_DOCUMENT.
          // The null branches would write a JSON null, but the public constructors never let null
          // through.
          writer.writeObject("deviceInfo", deviceInfo != null ? deviceInfo.marshaller() : null);
          writer.writeObject("criteria", criteria != null ? criteria.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addGuestDevice", "addGuestDevice", new UnmodifiableMapBuilder<String, Object>(2)
        .put("deviceInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceInfo")
        .build())
        .put("criteria", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "criteria")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for addGuestDevice, so callers must check it.
     */
    final @Nullable AddGuestDevice addGuestDevice;

    /**
     * Cached by toString(). Because it is volatile and built only from final fields, a concurrent
     * first call can only produce the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so any thread that sees true also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddGuestDevice addGuestDevice) {
      this.addGuestDevice = addGuestDevice;
    }

    public @Nullable AddGuestDevice addGuestDevice() {
      return this.addGuestDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the nested marshaller, or writes null for a missing object, using the
          // same field descriptor that Mapper reads.
          writer.writeObject($responseFields[0], Data.this.addGuestDevice != null ? Data.this.addGuestDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addGuestDevice=" + addGuestDevice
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
        // Two null values count as equal; otherwise the check defers to AddGuestDevice.equals.
        return ((this.addGuestDevice == null) ? (that.addGuestDevice == null) : this.addGuestDevice.equals(that.addGuestDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case with addGuestDevice null: 1 becomes 1000003 after the multiply and stays
      // 1000003 after XOR with 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addGuestDevice == null) ? 0 : addGuestDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read.
       */
      final AddGuestDevice.Mapper addGuestDeviceFieldMapper = new AddGuestDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only for an object value, so a null field yields a null
        // addGuestDevice and a Data is still built.
        final AddGuestDevice addGuestDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddGuestDevice>() {
          @Override
          public AddGuestDevice read(ResponseReader reader) {
            return addGuestDeviceFieldMapper.map(reader);
          }
        });
        return new Data(addGuestDevice);
      }
    }
  }

  public static class AddGuestDevice {
    /**
     * Code elsewhere reads these by index, so the order matters: 0 is __typename and 1 is success,
     * and both are required.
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

    /**
     * A null __typename throws NullPointerException with the message "__typename == null".
     */
    public AddGuestDevice(@NotNull String __typename, boolean success) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    /**
     * Writes the fields at the same indexes from which Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AddGuestDevice.this.__typename);
          writer.writeBoolean($responseFields[1], AddGuestDevice.this.success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddGuestDevice{"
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
      if (o instanceof AddGuestDevice) {
        AddGuestDevice that = (AddGuestDevice) o;
        // __typename is never null after construction, so the equals call on it needs no guard.
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example for success true: after the __typename step, h is multiplied by 1000003 and then
      // XORed with 1231, the hash of Boolean.TRUE. For false the XOR uses 1237.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddGuestDevice> {
      @Override
      public AddGuestDevice map(ResponseReader reader) {
        // Values are read in field-array order, and the Boolean from readBoolean is unboxed into
        // the constructor's primitive parameter.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new AddGuestDevice(__typename, success);
      }
    }
  }

  public static final class Builder {
    /**
     * Both builder fields start null and may be set to null; only build() rejects that.
     */
    private DeviceInput deviceInfo;

    private NotificationCriteriaInput criteria;

    Builder() {
    }

    public Builder deviceInfo(@NotNull DeviceInput deviceInfo) {
      this.deviceInfo = deviceInfo;
      return this;
    }

    public Builder criteria(@NotNull NotificationCriteriaInput criteria) {
      this.criteria = criteria;
      return this;
    }

    /**
     * deviceInfo is checked first, so when both values are missing the error names deviceInfo.
     */
    public GuestDeviceMutation build() {
      Utils.checkNotNull(deviceInfo, "deviceInfo == null");
      Utils.checkNotNull(criteria, "criteria == null");
      return new GuestDeviceMutation(deviceInfo, criteria);
    }
  }
}
