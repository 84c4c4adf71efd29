/*
 * Asks the server for a shareable referral URL for a given url and an optional DeviceApp, and
 * reads back a single nullable string. It follows the same path as PromoCodesQuery: the Builder or
 * the constructor fills Variables, whose marshaller writes the request variables. parse then hands
 * the JSON answer to Data.Mapper, which reads referralShareableUrl through the one entry of
 * $responseFields. The result is a scalar read directly, so there is no nested mapper.
 */
package query;

import com.apollographql.apollo.api.Input;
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

import type.DeviceApp;

public final class ShareUrlQuery implements Query<ShareUrlQuery.Data, ShareUrlQuery.Data, ShareUrlQuery.Variables> {
  /**
   * Fixed for this query and returned by operationId().
   */
  public static final String OPERATION_ID = "794c5a4169f3799ee323ff10535c9aa9dae9efe00e567cfb80d60f66879c10a9";

  /**
   * The query selects a scalar, so the document has no sub-selection and Data holds only the
   * string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ShareUrlQuery($url: String!, $app: DeviceApp) {\n"
      + "  referralShareableUrl(url: $url, app: $app)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ShareUrlQuery";
    }
  };

  private final ShareUrlQuery.Variables variables;

  /**
   * app must be a non-null Input, though that Input may be absent; url is the only required
   * variable.
   */
  public ShareUrlQuery(@NotNull String url, @NotNull Input<DeviceApp> app) {
    Utils.checkNotNull(url, "url == null");
    Utils.checkNotNull(app, "app == null");
    variables = new ShareUrlQuery.Variables(url, app);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ShareUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ShareUrlQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static ShareUrlQuery.Builder builder() {
    return new ShareUrlQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ShareUrlQuery.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ShareUrlQuery.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ShareUrlQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ShareUrlQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The default body uses no automatic persisted query and includes the document.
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
  public ShareUrlQuery.Data wrapData(ShareUrlQuery.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String url;

    private final Input<DeviceApp> app;

    Variables(String url, Input<DeviceApp> app) {
      this.url = url;
      this.app = app;
      this.valueMap.put("url", url);
      if (app.defined) {
        // valueMap keeps the DeviceApp constant itself, while the marshaller writes its rawValue
        // string, so code reading valueMap sees the enum rather than the text that is sent.
        this.valueMap.put("app", app.value);
      }
    }

    public String url() {
      return url;
    }

    public Input<DeviceApp> app() {
      return app;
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
          writer.writeString("url", url);
          if (app.defined) {
            // A defined Input may still hold null; in that case an explicit null is written for
            // app instead of calling rawValue on it.
            writer.writeString("app", app.value != null ? app.value.rawValue() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true argument marks referralShareableUrl as optional, which is why Data keeps it
     * nullable and its constructor does no null check. Both arguments take their values from the
     * variables of the same names.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("referralShareableUrl", "referralShareableUrl", new UnmodifiableMapBuilder<String, Object>(2)
        .put("url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
        .build())
        .put("app", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "app")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String referralShareableUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here: a null URL from the server is kept as it is.
     */
    public Data(@Nullable String referralShareableUrl) {
      this.referralShareableUrl = referralShareableUrl;
    }

    public @Nullable String referralShareableUrl() {
      return this.referralShareableUrl;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Data.this.referralShareableUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "referralShareableUrl=" + referralShareableUrl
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
        // The comparison handles null, so two Data that both hold a null URL are equal.
        return ((this.referralShareableUrl == null) ? (that.referralShareableUrl == null) : this.referralShareableUrl.equals(that.referralShareableUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null URL contributes 0, so its hash is 1000003 ^ 0 = 1000003; a non-null URL xors its
        // String hash into the same 1000003.
        h ^= (referralShareableUrl == null) ? 0 : referralShareableUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The field is optional, so a null read here passes straight into Data.
        final String referralShareableUrl = reader.readString($responseFields[0]);
        return new Data(referralShareableUrl);
      }
    }
  }

  public static final class Builder {
    private String url;

    /**
     * Absent by default, so leaving app unset drops it from both valueMap and the request
     * variables.
     */
    private Input<DeviceApp> app = Input.absent();

    Builder() {
    }

    public Builder url(@NotNull String url) {
      this.url = url;
      return this;
    }

    public Builder app(@Nullable DeviceApp app) {
      this.app = Input.fromNullable(app);
      return this;
    }

    public Builder appInput(@NotNull Input<DeviceApp> app) {
      this.app = Utils.checkNotNull(app, "app == null");
      return this;
    }

    public ShareUrlQuery build() {
      // url has no default, so build throws if url(...) was never called.
      Utils.checkNotNull(url, "url == null");
      return new ShareUrlQuery(url, app);
    }
  }
}
