/*
 * Adapts one stored object, target, to many callback, encoding and loading interfaces. The
 * constructor overload fixes both what target holds and an integer code in type. Most instance
 * methods cast target to the class they need, so they work only on a handler built with the
 * matching constructor; otherwise the cast throws ClassCastException. Token work goes through an
 * ApiClient target: sendTokenResult reports a failure or calls requestToken, and fetchToken
 * delivers a valid token or refreshes it. The static instance holds a shared set of LibraryVersion
 * entries.
 */
package app.version;

import ads.overlay.AdapterInitializationCallback;
import ads.overlay.OverlayListener;
import ads.overlay.OverlayState;
import ads.overlay.TokenRequest;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import bitmap.AdListener;

import bridge.Bridge;

import callbacks.Callback;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.Status;

import connect.Session;

import core.ApiClient;
import core.AssertionResponse;
import core.AuthCallbacks;
import core.AuthRequest;
import core.BufferedOutput;
import core.ClientContext;
import core.ClientState;
import core.ClientStore;
import core.CodedOutput;
import core.CredentialFailure;
import core.Listener;
import core.Message;
import core.MobileAdsSettingManager;
import core.ResultCallback;
import core.TokenResponse;
import core.Update;
import core.ValueSupplier;

import credentials.Credential;

import encode.DataEncoder;
import encode.EncodeOptions;

import errors.StatusMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import logging.LogTag;

import metrics.ContentLoader;
import metrics.EventLogger;
import metrics.ValueLoader;

import pool.BufferPool;

import proto.MessageWriter;

import resource.ResourceHandle;

import sessions.FileStore;
import sessions.TokenCallback;

import support.Holder;

import tasks.FailureListener;
import tasks.SuccessListener;

import transcode.Transcoder;

public class ProxyHandler implements DataEncoder, Transcoder, MessageWriter, OverlayListener, Callback,
        com.google.android.gms.ads.mediation.rtb.SignalCallbacks, MobileAdsSettingManager, ValueSupplier, Listener,
        ResultCallback, ValueLoader, SuccessListener, FailureListener {
    /**
     * Shared version registry, created lazily by VersionFactory with double-checked locking. It is
     * volatile so a thread that reads a non-null reference also sees the fully built handler and
     * its set.
     */
    public static volatile ProxyHandler instance;
    /**
     * Among the methods here, only the int constructor, deliver, onError, release and loadValues
     * read this code. The other methods depend only on what target holds.
     */
    public final int type;
    public Object target;

    /**
     * Each object constructor stores its argument as target with its own fixed code. For example,
     * an ApiClient gets 22, and a ResultCallback gets 21, which is the kind fetchToken creates to
     * forward refresh results.
     */
    public ProxyHandler(ClientState listener) {
        this.type = 15;
        this.target = listener;
    }

    public ProxyHandler(ClientContext listener) {
        this.type = 24;
        this.target = listener;
    }

    public ProxyHandler(ClientStore listener) {
        this.type = 13;
        this.target = listener;
    }

    public ProxyHandler(ResultCallback listener) {
        this.type = 21;
        this.target = listener;
    }

    public ProxyHandler(ApiClient listener) {
        this.type = 22;
        this.target = listener;
    }

    public ProxyHandler(Resources listener) {
        this.type = 4;
        this.target = listener;
    }

    public ProxyHandler(EventLogger listener) {
        this.type = 26;
        this.target = listener;
    }

    public ProxyHandler(ContentLoader listener) {
        this.type = 25;
        this.target = listener;
    }

    public ProxyHandler(com.google.android.gms.ads.internal.client.MobileAdsSettings fn) {
        this.type = 6;
        this.target = fn;
    }

    public ProxyHandler(com.google.android.gms.common.internal.TelemetryData data) {
        this.type = 7;
        this.target = data;
    }

    public ProxyHandler(com.google.android.gms.internal.ads.FlagConfigurationStore arg) {
        this.type = 8;
        this.target = arg;
    }

    public ProxyHandler(OutputStream handler) {
        this.type = 14;
        this.target = handler;
    }

    public ProxyHandler(ECPrivateKey privateKey) {
        this.type = 18;
        this.target = privateKey;
    }

    public ProxyHandler(ECPublicKey publicKey) {
        this.type = 19;
        this.target = publicKey;
    }

    public ProxyHandler(FileStore provider) {
        this.type = 28;
        this.target = provider;
    }

    public ProxyHandler(Holder axisProxy) {
        this.type = 16;
        this.target = axisProxy;
    }

    public ProxyHandler(Bridge source) {
        this.type = 20;
        this.target = source;
    }

    public ProxyHandler(BufferPool strategy) {
        this.type = 3;
        this.target = strategy;
    }

    public ProxyHandler(AdapterInitializationCallback initializer) {
        this.type = 9;
        this.target = initializer;
    }

    public ProxyHandler(OverlayState state) {
        this.type = 10;
        this.target = state;
    }

    public ProxyHandler(TokenRequest target) {
        this.type = 17;
        this.target = target;
    }

    public ProxyHandler(Session actions) {
        this.type = 12;
        this.target = actions;
    }

    public ProxyHandler(int id) {
        this.type = id;

        // Kind 5 holds a list, 27 holds nothing, 29 a latch and every other kind a set.
        switch (type) {
            case 5:
                target = new ArrayList();
                break;
            case 27:
                break;
            case 29:
                target = new CountDownLatch(1);
                break;
            // Code 0, which VersionFactory uses for the shared registry, takes this branch; its
            // set is what getEntries reads.
            default:
                target = new HashSet<>();
                break;
        }
    }

    /**
     * Requires a Set target, which only the int constructor with a code other than 5, 27 or 29
     * provides. The read-only wrapper stops callers from adding entries through it.
     */
    public Set<LibraryVersion> getEntries() {
        synchronized ((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }

    /**
     * The argument named nickname goes into requestToken's third parameter, type. Null is passed
     * for requestToken's nickname and its linked credential.
     */
    public static void requestTokenWith(ProxyHandler listener, TokenResponse credential, String nickname,
                                        Boolean forceReCaptchaFlow, Bridge callback,
                                        ResultCallback signUpEventListener) {
        listener.requestToken(credential, null, nickname, forceReCaptchaFlow, null, callback, signUpEventListener);
    }

    public static void sendTokenResult(ProxyHandler listener, AssertionResponse result, Bridge callback, ResultCallback tokenRefreshCallback) {
        // A conflict or any non-empty error message takes the failure path. A conflict wins over
        // the message: when both are present, the status is still code 17012.
        if (result.conflict || !TextUtils.isEmpty(result.errorMessage)) {
            Credential credential = result.toCredential();
            String email = result.email;
            String signUpTenantId = result.tenantId;
            Status status = result.conflict ? new Status(17012, null) : StatusMapper.toStatus(result.errorMessage);

            CredentialFailure authResult = new CredentialFailure(status, credential, email, signUpTenantId);

            // A null callback throws here, before any remote call. A RemoteException from the
            // remote side is logged through the bridge's second element, used as a LogTag, and is
            // not rethrown.
            Objects.requireNonNull(callback);
            try {
                ((AuthCallbacks) callback.first).onFailureWithCredential(authResult);
            } catch (RemoteException e) {
                LogTag logTag = (LogTag) callback.second;
                Log.e(logTag.tag, logTag.format("RemoteException when sending failure result with credential", new Object[0]), e);
            }
        } else {
            // Builds a bearer TokenResponse from the refresh token, access token and expiry. It
            // forwards displayName as nickname, providerId as type and newUser as
            // forceReCaptchaFlow.
            listener.requestToken(new TokenResponse(result.refreshToken, result.accessToken, Long.valueOf(result.expiresIn), "Bearer"), result.displayName, result.providerId, result.newUser, result.toCredential(), callback, tokenRefreshCallback);
        }
    }

    @Override
    public void writeTo(Message message) throws IOException {
        // The target stream is closed whether writing succeeds or throws, so this handler can
        // write only one message.
        try {
            OutputStream outputStream = (OutputStream) target;
            Objects.requireNonNull(message);
            // The buffer size is the serialized size capped at 4096 bytes: a 100-byte message gets
            // 100, and a 10000-byte message gets 4096.
            int bufferSize = message.serializedSize();
            Logger logger = CodedOutput.logger;
            if (bufferSize > 4096) bufferSize = 4096;
            BufferedOutput output = new BufferedOutput(outputStream, bufferSize);
            message.writeTo(output);

            // Bytes still buffered must be flushed here, or they never reach the stream before the
            // finally block closes it.
            if (output.position > 0) {
                output.flush();
            }
        } finally {
            ((OutputStream) target).close();
        }
    }

    @Override
    public boolean encodeToFile(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        // Borrows a 65536-byte array from the pool. The finally block returns it on every path,
        // including failure.
        byte[] buffer = ((BufferPool) target).get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // Copies until read returns -1 at end of stream. The input stream is left open for
                // the caller.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // Set only after the copy and the close both finish. Any IOException leaves this false
            // and is logged at debug level when that level is enabled.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closes again in case the copy threw before the first close. A second error is
            // ignored so the buffer still goes back to the pool.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferPool) target).put(buffer);
        }

        return success;
    }

    @Override
    public void deliver(Object object) {
        // Code 20 means target is a Bridge whose first element receives the token through a remote
        // callback. Any other code treats target as a ResultCallback.
        switch (type) {
            case 20:
                TokenResponse credential = (TokenResponse) object;
                Bridge source = (Bridge) target;

                Objects.requireNonNull(source);
                try {
                    ((AuthCallbacks) source.first).onTokenResult(credential);
                } catch (RemoteException e) {
                    LogTag logTag = (LogTag) source.second;
                    Log.e(logTag.tag, logTag.format("RemoteException when sending token result.", new Object[0]), e);
                }
                break;
            default:
                ((ResultCallback) target).deliver((TokenResponse) object);
                break;
        }
    }

    @Override
    public void onError(String error) {
        switch (type) {
            case 20:
                // The bridge gets the error text mapped to a Status, while the ResultCallback path
                // passes the raw text on.
                Status status = StatusMapper.toStatus(error);
                ((Bridge) target).fail(status);
                break;
            default:
                ((ResultCallback) target).onError(error);
                break;
        }
    }

    /**
     * Requires the latch target from code 29. Its count is one, so the first failure releases any
     * waiters and later calls have no effect.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void attach(Update arg) {
        throw null;
    }

    /**
     * Requires a Resources target, which is passed to AdListener.wrap with the bitmap resource.
     */
    @Override
    public ResourceHandle<BitmapDrawable> transform(ResourceHandle<Bitmap> resource, EncodeOptions options) {
        return AdListener.wrap((Resources) target, resource);
    }

    public void logEvent(String name, String origin, Bundle parameters) {
        ((EventLogger) target).log(name, origin, parameters, true, true, null);
    }

    /**
     * Code 28 prunes the file store. Any other code ignores arg and counts down a latch target.
     */
    public void release(Object arg) {
        switch (type) {
            case 28:
                FileStore provider = (FileStore) target;
                List list = (List) arg;

                int current = provider.versions.current();
                ArrayList<File> files = (ArrayList<File>) provider.listFiles();

                for (File file : files) {
                    String name = file.getName();
                    // A file is kept if its name is listed or its stored version equals the
                    // current one. For example, with list [a] and current version 3: a is kept, b
                    // at version 3 is kept, and c at version 2 is deleted.
                    if (!list.contains(name) && FileStore.readVersion(file, true) != current) {
                        FileStore.delete(file);
                    }
                }
                break;
            default:
                ((CountDownLatch) target).countDown();
                break;
        }
    }

    @Override
    public Object loadValues() {
        switch (type) {
            case 8:
                // Returns "{}" when no flag configuration has been stored.
                return ((com.google.android.gms.internal.ads.FlagConfigurationStore) target).preferences.getString("flag_configuration", "{}");
            default:
                ContentLoader variableProvider = (ContentLoader) target;
                // Reads column 0 as the key and column 1 as the value. A null cursor and a cursor
                // with no rows both give an empty immutable map.
                Cursor cursor = variableProvider.resolver.query(variableProvider.uri, ContentLoader.PROJECTION, null, null, null);

                Map<String, String> result;
                if (cursor == null) {
                    result = Collections.emptyMap();
                } else {
                    try {
                        int size = cursor.getCount();

                        if (size == 0) {
                            result = Collections.emptyMap();
                        } else {
                            // Up to 256 rows use an ArrayMap sized to the row count. Larger
                            // results use a HashMap with load factor 1.0, so 1000 rows fit in a
                            // capacity of 1000 without resizing. A repeated key keeps the last
                            // row's value.
                            if (size <= 256) {
                                result = new ArrayMap<>(size);
                            } else {
                                result = new HashMap<>(size, 1.0f);
                            }

                            while (cursor.moveToNext()) {
                                String key = cursor.getString(0);
                                String value = cursor.getString(1);
                                result.put(key, value);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }

                return result;
        }
    }

    public void fetchToken(String token, ResultCallback callback) {
        // A null or empty token throws before parsing. A valid token is delivered synchronously.
        // Otherwise the refresh token goes to the ApiClient together with a code-21 handler, which
        // forwards the result or error to the same callback.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(token);
        TokenResponse credential = TokenResponse.parse(token);
        if (credential.isValid()) {
            callback.deliver(credential);
        } else {
            String refreshToken = credential.refreshToken;
            Bridge refreshRequest = new Bridge(refreshToken, 8);
            ((ApiClient) target).refresh(refreshRequest, new ProxyHandler(callback));
        }
    }

    public void sendRequest(AuthRequest request, Bridge callback) {
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(callback, "null reference");

        // The ApiClient receives this handler paired with the caller's callback, not the raw
        // callback.
        Bridge realCallback = new Bridge(this, callback);

        ((ApiClient) target).send(request, realCallback);
    }

    public void requestToken(TokenResponse credential, String nickname, String type, Boolean forceReCaptchaFlow,
                              Credential authCredential, Bridge callback, ResultCallback signUpEventListener) {
        // Only these three are checked; nickname, type, forceReCaptchaFlow and authCredential may
        // be null, as requestTokenWith passes.
        Objects.requireNonNull(credential, "null reference");
        Objects.requireNonNull(signUpEventListener, "null reference");
        Objects.requireNonNull(callback, "null reference");

        // The request carries only the access token. The TokenCallback gets the remaining values,
        // including the original credential.
        TokenRequest tokenRequest = new TokenRequest(credential.accessToken, 2);
        TokenCallback post = new TokenCallback(signUpEventListener, type,
            nickname, forceReCaptchaFlow, authCredential, callback, credential);

        ((ApiClient) target).exchange(tokenRequest, post);
    }
}
