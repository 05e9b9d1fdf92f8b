/*
 * Decodes incoming binder transactions for the measurement proxy and sends each code from 1 to 19
 * to the MeasurementClient of the AppMeasurementProxyImpl subclass. Each branch reads its
 * arguments from the parcel in a fixed order, runs the call, then writes a no-exception header
 * followed by any result. Some codes answer straight from the client. Others only hand a task to
 * the client's executor and reply without waiting for a result from it. Unknown codes return
 * false.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import analytics.MeasurementSdk;
import measurement.ClientActionTask;
import measurement.ClientBundleTask;
import measurement.ClientEventTask;
import measurement.ClientStringTask;
import measurement.MeasurementClient;
import measurement.UserPropertyTask;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class AppMeasurementProxyStub extends BinderStub
        implements AppMeasurementProxyInterface {

    /** Creates a new AppMeasurementProxyStub object. */
    public AppMeasurementProxyStub()
    {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    /**
     * Returns true when the code was handled and a reply written. Every branch casts this to
     * AppMeasurementProxyImpl, so the method works only on that subclass and throws
     * ClassCastException on any other.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Code 1 runs the bundle action with the flag false and discards its result, so the
            // reply holds only the header.
            case 1:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);

                // Arguments must be read in the order the caller wrote them, because a Parcel is
                // read sequentially.
                ParcelUtils.enforceNoDataAvail(data);

                ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).performAction(bundle, false);

                reply.writeNoException();

                return true;

            // Code 2 makes the same call with the flag true and returns its bundle.
            case 2:
                Bundle requestBundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);

                ParcelUtils.enforceNoDataAvail(data);

                Bundle responseBundle = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).performAction(requestBundle, true);

                reply.writeNoException();

                // The bundle goes after the no-exception header, the order a reading proxy takes
                // them in.
                ParcelUtils.writeParcelable(reply, responseBundle);

                return true;

            // Code 3 logs the event through MeasurementSdk itself rather than through its client,
            // reading the origin, then the name, then the bundle.
            case 3:
                String eventOrigin = data.readString();

                String eventName = data.readString();

                Bundle eventParams = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);

                ParcelUtils.enforceNoDataAvail(data);

                ((AppMeasurementProxyImpl) this).measurementManager.logEvent(eventOrigin, eventName, eventParams);

                reply.writeNoException();

                return true;

            // Code 4 sets a user property whose value arrives wrapped in a binder.
            case 4:
                String propertyOrigin = data.readString();

                String propertyName = data.readString();

                IObjectWrapper propertyWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());

                ParcelUtils.enforceNoDataAvail(data);

                MeasurementSdk sdk = ((AppMeasurementProxyImpl) this).measurementManager;

                // A null binder gives a null property value instead of failing in unwrap.
                Object propertyValue = propertyWrapper == null ? null : ObjectWrapper.unwrap(propertyWrapper);

                MeasurementClient propertyClient = (MeasurementClient) sdk.client;
                // Throws NullPointerException before any task is built if the SDK has no client.
                Objects.requireNonNull(propertyClient);

                // The work is handed to the client's executor, and the reply carries no result
                // from it.
                propertyClient.executor.execute(new UserPropertyTask(propertyClient, propertyOrigin, propertyName, propertyValue, true));

                reply.writeNoException();

                return true;

            case 5:
                String mapOrigin = data.readString();

                String mapPrefix = data.readString();

                // The boolean travels as an int, and any nonzero value counts as true.
                boolean includeAll = data.readInt() != 0;

                ParcelUtils.enforceNoDataAvail(data);

                // The map returned here is written whole with writeMap after the header.
                Map propertyMap = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).getUserProperties(mapOrigin, mapPrefix, includeAll);

                reply.writeNoException();

                reply.writeMap(propertyMap);

                return true;

            // Code 6 returns an int count for the given key.
            case 6:
                String countKey = data.readString();

                ParcelUtils.enforceNoDataAvail(data);

                int count = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).getMaxUserProperties(countKey);

                reply.writeNoException();

                reply.writeInt(count);

                return true;

            // Code 7 builds a ClientActionTask from a bundle. Code 14 builds the same task type
            // from a string.
            case 7:
                Bundle actionBundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);

                ParcelUtils.enforceNoDataAvail(data);

                MeasurementClient actionClient = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client;
                Objects.requireNonNull(actionClient);

                actionClient.executor.execute(new ClientActionTask(actionClient, actionBundle));

                reply.writeNoException();

                return true;

            // Code 8 queues an event task from origin, name and bundle. Code 15 uses the same task
            // type with an activity instead.
            case 8:
                String taskOrigin = data.readString();

                String taskName = data.readString();

                Bundle taskParams = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);

                ParcelUtils.enforceNoDataAvail(data);

                MeasurementClient eventClient = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client;
                Objects.requireNonNull(eventClient);

                eventClient.executor.execute(new ClientEventTask(eventClient, taskOrigin, taskName, taskParams));

                reply.writeNoException();

                return true;

            case 9:
                String listOrigin = data.readString();

                String listName = data.readString();

                ParcelUtils.enforceNoDataAvail(data);

                // The list is written with writeList, so the reader must rebuild it with the
                // matching list read.
                List entries = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).getConditionalUserProperties(listOrigin, listName);

                reply.writeNoException();

                reply.writeList(entries);

                return true;

            // Codes 10, 11, 12, 16, 17 and 18 take no arguments, so nothing is read from data
            // before the answer is written.
            case 10:
                String screenName = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).getCurrentScreenName();

                reply.writeNoException();

                reply.writeString(screenName);

                return true;

            case 11:
                String screenClass = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).getCurrentScreenClass();

                reply.writeNoException();

                reply.writeString(screenClass);

                return true;

            case 12:
                // The id is sent as a long. A reader that takes an int would read the wrong width.
                long eventId = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).generateEventId();

                reply.writeNoException();

                reply.writeLong(eventId);

                return true;

            // Code 13 queues a ClientStringTask built from the single string argument.
            case 13:
                String beginKey = data.readString();

                ParcelUtils.enforceNoDataAvail(data);

                MeasurementClient beginClient = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client;
                Objects.requireNonNull(beginClient);

                beginClient.executor.execute(new ClientStringTask(beginClient, beginKey));

                reply.writeNoException();

                return true;

            case 14:
                String endKey = data.readString();

                ParcelUtils.enforceNoDataAvail(data);

                MeasurementClient endClient = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client;
                Objects.requireNonNull(endClient);

                endClient.executor.execute(new ClientActionTask(endClient, endKey));

                reply.writeNoException();

                return true;

            // Unlike the other codes, the binder comes first here, ahead of the two strings.
            case 15:
                IObjectWrapper activityWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());

                String activityFirst = data.readString();

                String activitySecond = data.readString();

                ParcelUtils.enforceNoDataAvail(data);

                // A null binder gives a null activity. A wrapped object that is not an Activity
                // throws ClassCastException.
                Activity activity = activityWrapper == null ? null : (Activity) ObjectWrapper.unwrap(activityWrapper);

                MeasurementClient activityClient = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client;
                Objects.requireNonNull(activityClient);

                activityClient.executor.execute(new ClientEventTask(activityClient, activity, activityFirst, activitySecond));

                reply.writeNoException();

                return true;

            case 16:
                String instanceId = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).getAppInstanceId();

                reply.writeNoException();

                reply.writeString(instanceId);

                return true;

            case 17:
                String appId = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).getGmpAppId();

                reply.writeNoException();

                reply.writeString(appId);

                return true;

            case 18:
                // Code 18 reads a field of the client directly instead of calling a method.
                String origin = ((MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client).appIdOrigin;

                reply.writeNoException();

                reply.writeString(origin);

                return true;

            // Code 19 queues a ClientBundleTask built from the bundle argument.
            case 19:
                Bundle extraBundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);

                ParcelUtils.enforceNoDataAvail(data);

                MeasurementClient extraClient = (MeasurementClient) ((AppMeasurementProxyImpl) this).measurementManager.client;
                Objects.requireNonNull(extraClient);

                extraClient.executor.execute(new ClientBundleTask(extraClient, extraBundle));

                reply.writeNoException();

                return true;

            // No reply is written for an unhandled code.
            default:
                return false;
        }
    }
}
