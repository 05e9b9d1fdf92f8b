/*
 * Receives numbered remote calls for a mediation adapter, reads each call's arguments off the
 * incoming parcel in a fixed order, and hands them to the adapter object held by
 * MediationAdapterWrapper. Every branch casts this stub to MediationAdapterWrapper, so the
 * concrete object must be that subclass. Load calls mostly delegate to wrapper methods. Native,
 * interscroller, rewarded-interstitial and initialization calls build their configuration objects
 * here and call the adapter directly. State is shared through the wrapper's adapter,
 * wrappedContext, bannerListener, forwarder and customData fields: code 10 sets bannerListener,
 * which code 13 reports, and code 14 sets forwarder, which codes 24 and 27 read back.
 */
package ads.overlay;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import adapters.Adapter;
import adapters.ContextAwareAdapter;
import adapters.ImmersiveModeAdapter;
import adapters.LifecycleAdapter;
import adapters.VideoControllerAdapter;

import com.google.android.gms.ads.AdSize;

import ads.client.AdRequestParcel;
import ads.client.AdSizeParcel;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.internal.ads.zzcnd;
import com.google.android.gms.internal.ads.zzcne;

import configuration.MediationConfiguration;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import formats.CustomTemplateAd;

import initialization.InitializationCompleteForwarder;

import nativead.NativeAdMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BinderStub for talking to a MediationAdapterWrapper.
 */
public abstract class MediationAdapterStub extends BinderStub {

    /**
     * The descriptor handed to BinderStub names the interface this stub serves. The listener
     * lookups below use a separate listener descriptor that must match what the remote side
     * registers.
     */
    public MediationAdapterStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Returns true when the code is handled and false only for unknown codes. Branches that end
     * with break fall through to the shared tail, which writes a success header with no payload.
     * Branches that return true have already written their own reply, so they skip the tail and
     * the header is never written twice. A RemoteException thrown from any branch leaves the
     * method without a reply being written here.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes are not contiguous. Code 29, and anything above 37, reaches the default branch.
        switch (code) {
        case 1:
            // Code 1 reads a context wrapper, a size, a request, one string and a listener binder,
            // in that order. Reads are sequential, so a change in the writer's order shifts every
            // later field.
            final IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            AdSizeParcel adSizeParcel = (AdSizeParcel)ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
            AdRequestParcel adRequestParcel = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            // Code 1 is the short form of code 6: it passes null where code 6 passes its second
            // string.
            String s = parcel.readString();
            final IBinder strongBinder = parcel.readStrongBinder();
            MediationAdapterListener bannerAdapterListener;
            // A missing listener binder stays null and is handed on unchanged.
            if (strongBinder == null) {
                bannerAdapterListener = null;
            }
            else {
                // If the binder lives in this process, queryLocalInterface returns the listener
                // object itself and it is used directly. Otherwise a proxy is wrapped around the
                // binder so that calls go across processes.
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                if (queryLocalInterface instanceof MediationAdapterListener) {
                    bannerAdapterListener = (MediationAdapterListener)queryLocalInterface;
                }
                else {
                    bannerAdapterListener = new MediationAdapterListenerProxy(strongBinder);
                }
            }
            // All arguments are taken off the parcel before the wrapper is called.
            ParcelUtils.finishReading(parcel);
            ((MediationAdapterWrapper)this).loadBannerAd(objectWrapper, adSizeParcel, adRequestParcel, s, null, bannerAdapterListener);
            break;
        case 2: {
            // Code 2 replies with the adapter's banner view wrapped for transport.
            final MediationAdapterWrapper mediationAdapterWrapper = (MediationAdapterWrapper)this;
            final Object adapter = mediationAdapterWrapper.adapter;
            IObjectWrapper objectWrapper2;
            if (adapter instanceof MediationBannerAdapter) {
                try {
                    // Any Throwable from the adapter's view getter is converted by AdapterErrors
                    // into a RemoteException, so the failure reaches the caller as a remote error.
                    objectWrapper2 = ObjectWrapper.wrap(((MediationBannerAdapter)adapter).getBannerView());
                }
                catch (Throwable t) {
                    throw AdapterErrors.createRemoteException("", t);
                }
            }
            else {
                // An Adapter-type object has no view getter here, so it gets a wrapped null. Any
                // other type is logged and rejected.
                if (!(adapter instanceof Adapter)) {
                    AdLog.error(MediationBannerAdapter.class.getCanonicalName() + " or " + Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper.adapter.getClass().getCanonicalName());
                    throw new RemoteException();
                }
                objectWrapper2 = ObjectWrapper.wrap(null);
            }
            // The header goes first, then the interface, matching the order in which the caller
            // reads them.
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, objectWrapper2);
            return true;
        }
        case 3: {
            // Code 3 is the interstitial counterpart of code 7 without its second string, which is
            // passed as null.
            final IObjectWrapper objectWrapper3 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            AdRequestParcel adRequestParcel2 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            String string2 = parcel.readString();
            final IBinder strongBinder2 = parcel.readStrongBinder();
            MediationAdapterListener mediationAdapterListener;
            if (strongBinder2 == null) {
                mediationAdapterListener = null;
            }
            else {
                final IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                if (queryLocalInterface2 instanceof MediationAdapterListener) {
                    mediationAdapterListener = (MediationAdapterListener)queryLocalInterface2;
                }
                else {
                    mediationAdapterListener = new MediationAdapterListenerProxy(strongBinder2);
                }
            }
            ParcelUtils.finishReading(parcel);
            ((MediationAdapterWrapper)this).loadInterstitialAd(objectWrapper3, adRequestParcel2, string2, null, mediationAdapterListener);
            break;
        }
        // Code 4 reads no arguments and delegates directly.
        case 4:
            ((MediationAdapterWrapper)this).showInterstitial();
            break;
        // Code 5 forwards destroy only to LifecycleAdapter objects. Any other adapter type still
        // gets a success reply.
        case 5: {
            final Object adapter2 = ((MediationAdapterWrapper)this).adapter;
            if (adapter2 instanceof LifecycleAdapter) {
                try {
                    ((LifecycleAdapter)adapter2).onDestroy();
                }
                catch (Throwable t) {
                    // Adapter failures during destroy become RemoteExceptions rather than escaping
                    // as runtime errors.
                    throw AdapterErrors.createRemoteException("", t);
                }
                break;
            }
            break;
        }
        // Code 6 is the full banner load, with two strings read back to back before the listener
        // binder.
        case 6: {
            final IObjectWrapper objectWrapper4 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            final AdSizeParcel adSizeParcel2 = (AdSizeParcel)ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
            final AdRequestParcel adRequestParcel3 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string3 = parcel.readString();
            final String string4 = parcel.readString();
            final IBinder strongBinder3 = parcel.readStrongBinder();
            MediationAdapterListener mediationAdapterListener2;
            if (strongBinder3 == null) {
                mediationAdapterListener2 = null;
            }
            else {
                final IInterface queryLocalInterface3 = strongBinder3.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                if (queryLocalInterface3 instanceof MediationAdapterListener) {
                    mediationAdapterListener2 = (MediationAdapterListener)queryLocalInterface3;
                }
                else {
                    mediationAdapterListener2 = new MediationAdapterListenerProxy(strongBinder3);
                }
            }
            ParcelUtils.finishReading(parcel);
            ((MediationAdapterWrapper)this).loadBannerAd(objectWrapper4, adSizeParcel2, adRequestParcel3, string3, string4, mediationAdapterListener2);
            break;
        }
        // Code 7 is the full interstitial load, mirroring code 6 without the size parcel.
        case 7: {
            final IObjectWrapper objectWrapper5 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            final AdRequestParcel adRequestParcel4 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string5 = parcel.readString();
            final String string6 = parcel.readString();
            final IBinder strongBinder4 = parcel.readStrongBinder();
            MediationAdapterListener mediationAdapterListener3;
            if (strongBinder4 == null) {
                mediationAdapterListener3 = null;
            }
            else {
                final IInterface queryLocalInterface4 = strongBinder4.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                if (queryLocalInterface4 instanceof MediationAdapterListener) {
                    mediationAdapterListener3 = (MediationAdapterListener)queryLocalInterface4;
                }
                else {
                    mediationAdapterListener3 = new MediationAdapterListenerProxy(strongBinder4);
                }
            }
            ParcelUtils.finishReading(parcel);
            ((MediationAdapterWrapper)this).loadInterstitialAd(objectWrapper5, adRequestParcel4, string5, string6, mediationAdapterListener3);
            break;
        }
        // Code 8 is pause, handled the same way as destroy.
        case 8: {
            final Object adapter3 = ((MediationAdapterWrapper)this).adapter;
            if (adapter3 instanceof LifecycleAdapter) {
                try {
                    ((LifecycleAdapter)adapter3).onPause();
                }
                catch (Throwable t) {
                    throw AdapterErrors.createRemoteException("", t);
                }
                break;
            }
            break;
        }
        // Code 9 is resume, handled the same way as destroy.
        case 9: {
            final Object adapter4 = ((MediationAdapterWrapper)this).adapter;
            if (adapter4 instanceof LifecycleAdapter) {
                try {
                    ((LifecycleAdapter)adapter4).onResume();
                }
                catch (Throwable t) {
                    throw AdapterErrors.createRemoteException("", t);
                }
                break;
            }
            break;
        }
        // Code 10 reads its listener through MediationBannerListenerProxy.asInterface rather than
        // the queryLocalInterface pattern used elsewhere. It also reads an extra string after the
        // listener.
        case 10: {
            final IObjectWrapper objectWrapper6 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            final AdRequestParcel adRequestParcel5 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string7 = parcel.readString();
            final AdapterEventListener bannerListener = MediationBannerListenerProxy.asInterface(parcel.readStrongBinder());
            final String string8 = parcel.readString();
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper2 = (MediationAdapterWrapper)this;
            final Object adapter5 = mediationAdapterWrapper2.adapter;
            // The type check runs before any field is stored, so a mismatched adapter leaves
            // wrappedContext and bannerListener unchanged.
            if (!(adapter5 instanceof Adapter)) {
                AdLog.error(Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper2.adapter.getClass().getCanonicalName());
                throw new RemoteException();
            }
            // These stored values persist on the wrapper. Code 13 later reports whether
            // bannerListener is set.
            mediationAdapterWrapper2.wrappedContext = objectWrapper6;
            mediationAdapterWrapper2.bannerListener = bannerListener;
            // The listener is told immediately, with the wrapped adapter object, that the adapter
            // is ready.
            bannerListener.onAdapterReady(ObjectWrapper.wrap(adapter5));
            break;
        }
        // Code 11 passes null as the third argument to loadAd. Code 20 supplies that value from
        // the parcel.
        case 11: {
            final AdRequestParcel adRequestParcel6 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string9 = parcel.readString();
            ParcelUtils.finishReading(parcel);
            ((MediationAdapterWrapper)this).loadAd(adRequestParcel6, string9, null);
            break;
        }
        // Code 12 ends in a RemoteException for every adapter type. Only the logged message
        // differs.
        case 12: {
            final MediationAdapterWrapper mediationAdapterWrapper3 = (MediationAdapterWrapper)this;
            if (!(mediationAdapterWrapper3.adapter instanceof Adapter)) {
                AdLog.error(Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper3.adapter.getClass().getCanonicalName());
                throw new RemoteException();
            }
            AdLog.warn("Can not show null mediated rewarded ad.");
            throw new RemoteException();
        }
        case 13: {
            final MediationAdapterWrapper mediationAdapterWrapper4 = (MediationAdapterWrapper)this;
            if (!(mediationAdapterWrapper4.adapter instanceof Adapter)) {
                AdLog.error(Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper4.adapter.getClass().getCanonicalName());
                throw new RemoteException();
            }
            // The reply is 1 when code 10 has stored a listener and 0 otherwise. For example, a
            // call before any code 10 replies 0.
            final int hasListener = mediationAdapterWrapper4.bannerListener != null ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(hasListener);
            return true;
        }
        // Code 14 requests a native ad. Its parcel order is context, request, two strings,
        // listener binder, NativeAdOptions, then a string list. Unlike the other load codes, extra
        // fields follow the listener.
        case 14: {
            final IObjectWrapper objectWrapper7 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            final AdRequestParcel adRequestParcel7 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string10 = parcel.readString();
            final String string11 = parcel.readString();
            final IBinder strongBinder5 = parcel.readStrongBinder();
            MediationAdapterListener mediationAdapterListener4;
            if (strongBinder5 == null) {
                mediationAdapterListener4 = null;
            }
            else {
                final IInterface queryLocalInterface5 = strongBinder5.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                if (queryLocalInterface5 instanceof MediationAdapterListener) {
                    mediationAdapterListener4 = (MediationAdapterListener)queryLocalInterface5;
                }
                else {
                    mediationAdapterListener4 = new MediationAdapterListenerProxy(strongBinder5);
                }
            }
            final NativeAdOptions nativeAdOptions = (NativeAdOptions)ParcelUtils.readParcelable(parcel, NativeAdOptions.CREATOR);
            final ArrayList<String> stringArrayList = parcel.createStringArrayList();
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper5 = (MediationAdapterWrapper)this;
            final Object adapter6 = mediationAdapterWrapper5.adapter;
            // Both adapter types are accepted. MediationNativeAdapter is tested first, so an
            // object implementing both takes that branch.
            if (!(adapter6 instanceof MediationNativeAdapter) && !(adapter6 instanceof Adapter)) {
                AdLog.error(MediationNativeAdapter.class.getCanonicalName() + " or " + Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper5.adapter.getClass().getCanonicalName());
                throw new RemoteException();
            }
            AdLog.info("Requesting native ad from adapter.");
            final Object currentAdapter = mediationAdapterWrapper5.adapter;
            if (currentAdapter instanceof MediationNativeAdapter) {
                try {
                    final MediationNativeAdapter mediationNativeAdapter = (MediationNativeAdapter)currentAdapter;
                    // The keyword list is copied into a set, so duplicates collapse, for example
                    // [a, a, b] becomes {a, b}. A null list stays null.
                    final List keywords = adRequestParcel7.keywords;
                    HashSet<String> set;
                    if (keywords != null) {
                        set = new HashSet<String>(keywords);
                    }
                    else {
                        set = null;
                    }
                    // -1 marks a missing birthday. For example, -1 gives a null date, while 0
                    // gives a Date at the epoch.
                    final long birthday = adRequestParcel7.birthday;
                    Date date;
                    if (birthday != -1L) {
                        date = new Date(birthday);
                    }
                    else {
                        date = null;
                    }
                    final int gender = adRequestParcel7.gender;
                    final Location location = adRequestParcel7.location;
                    final boolean testing = MediationAdapterWrapper.isTesting(adRequestParcel7);
                    final int tagForChildDirected = adRequestParcel7.tagForChildDirectedTreatment;
                    final boolean designedForFamilies = adRequestParcel7.designedForFamilies;
                    final String defaultRating = adRequestParcel7.maxAdContentRating;
                    String string12;
                    // The first string is parsed as JSON for max_ad_content_rating. For example,
                    // {"max_ad_content_rating":"G"} yields G. Both malformed JSON and a missing
                    // key raise JSONException, so {} falls back to the request's own rating.
                    try {
                        string12 = new JSONObject(string10).getString("max_ad_content_rating");
                    }
                    catch (JSONException ex) {
                        string12 = defaultRating;
                    }
                    // The options object bundles request targeting with the native options and
                    // string list read from this parcel.
                    final MediationAdOptions mediationAdOptions = new MediationAdOptions(date, gender, set, location, testing, tagForChildDirected, nativeAdOptions, stringArrayList, designedForFamilies, string12);
                    // Network extras are looked up under the adapter's runtime class name, so each
                    // adapter sees only its own sub-bundle. This yields null when the request has
                    // no extras or no entry for that class.
                    final Bundle networkExtras = adRequestParcel7.networkExtras;
                    Bundle bundle2;
                    if (networkExtras != null) {
                        bundle2 = networkExtras.getBundle(mediationNativeAdapter.getClass().getName());
                    }
                    else {
                        bundle2 = null;
                    }
                    // Each native request replaces the wrapper's forwarder. Codes 24 and 27 read
                    // whatever forwarder the latest request left, and null before the first one.
                    mediationAdapterWrapper5.forwarder = new MediationFailureForwarder(mediationAdapterListener4);
                    // The context is unwrapped from the transport wrapper. Server parameters are
                    // built by the wrapper from the first string, the request and the second
                    // string.
                    mediationNativeAdapter.requestNativeAd((Context)ObjectWrapper.unwrap(objectWrapper7), mediationAdapterWrapper5.forwarder, mediationAdapterWrapper5.buildServerParameters(string10, adRequestParcel7, string11), mediationAdOptions, bundle2);
                }
                catch (Throwable t) {
                    // Any Throwable inside this branch, including JSON or bundle work, becomes a
                    // RemoteException.
                    throw AdapterErrors.createRemoteException("", t);
                }
            }
            else if (currentAdapter instanceof Adapter) {
                // The Adapter path wraps the caller's listener in BannerAdListenerAdapter together
                // with the wrapper. It then passes a full configuration object instead of separate
                // arguments.
                try {
                    final Adapter adapter7 = (Adapter)currentAdapter;
                    final BannerAdListenerAdapter bannerAdListenerAdapter = new BannerAdListenerAdapter(mediationAdapterWrapper5, mediationAdapterListener4);
                    final Context context = (Context)ObjectWrapper.unwrap(objectWrapper7);
                    final Bundle buildServerParameters = mediationAdapterWrapper5.buildServerParameters(string10, adRequestParcel7, string11);
                    final Bundle buildCustomTargeting = mediationAdapterWrapper5.buildCustomTargeting(adRequestParcel7);
                    final boolean testing = MediationAdapterWrapper.isTesting(adRequestParcel7);
                    final Location location = adRequestParcel7.location;
                    final int tagForChildDirected = adRequestParcel7.tagForChildDirectedTreatment;
                    final int tagForUnderAge = adRequestParcel7.tagForUnderAgeOfConsent;
                    // The rating fallback uses the same JSON rule as the MediationNativeAdapter
                    // branch above.
                    final String defaultRating = adRequestParcel7.maxAdContentRating;
                    String string13;
                    try {
                        string13 = new JSONObject(string10).getString("max_ad_content_rating");
                    }
                    catch (JSONException ex2) {
                        string13 = defaultRating;
                    }
                    final String customData = mediationAdapterWrapper5.customData;
                    // An empty string fills the second configuration slot, and the wrapper's
                    // customData is passed through as stored.
                    adapter7.loadNativeAd(new MediationNativeAdConfiguration(context, "", buildServerParameters, buildCustomTargeting, testing, location, tagForChildDirected, tagForUnderAge, string13, customData, nativeAdOptions), bannerAdListenerAdapter);
                }
                catch (Throwable t) {
                    throw AdapterErrors.createRemoteException("", t);
                }
            }
            break;
        }
        // Codes 15, 16 and 36 read nothing and always reply with a null interface.
        case 15:
        case 16:
        case 36: {
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, null);
            return true;
        }
        // Code 17 returns the adapter's bundle when the type matches. A mismatch is logged but
        // still answered with an empty bundle, not an error.
        case 17: {
            final MediationAdapterWrapper mediationAdapterWrapper6 = (MediationAdapterWrapper)this;
            final Object adapter8 = mediationAdapterWrapper6.adapter;
            if (!(adapter8 instanceof zzcnd)) {
                AdLog.error(zzcnd.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper6.adapter.getClass().getCanonicalName());
                final Bundle bundle = new Bundle();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, bundle);
                return true;
            }
            final Bundle zza = ((zzcnd)adapter8).zza();
            reply.writeNoException();
            ParcelUtils.writeBundle(reply, zza);
            return true;
        }
        // Code 18 behaves like code 17 for its own adapter type: mismatch gives an empty bundle
        // and a success reply.
        case 18: {
            final MediationAdapterWrapper mediationAdapterWrapper7 = (MediationAdapterWrapper)this;
            final Object adapter9 = mediationAdapterWrapper7.adapter;
            if (!(adapter9 instanceof zzcne)) {
                AdLog.error(zzcne.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper7.adapter.getClass().getCanonicalName());
                final Bundle bundle2 = new Bundle();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, bundle2);
                return true;
            }
            final Bundle interstitialAdapterInfo = ((zzcne)adapter9).getInterstitialAdapterInfo();
            reply.writeNoException();
            ParcelUtils.writeBundle(reply, interstitialAdapterInfo);
            return true;
        }
        // Code 19 always replies with an empty bundle.
        case 19: {
            final Bundle bundle3 = new Bundle();
            reply.writeNoException();
            ParcelUtils.writeBundle(reply, bundle3);
            return true;
        }
        // Code 20 is code 11 with the third loadAd argument read from the parcel.
        case 20: {
            final AdRequestParcel adRequestParcel8 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string14 = parcel.readString();
            final String string15 = parcel.readString();
            ParcelUtils.finishReading(parcel);
            ((MediationAdapterWrapper)this).loadAd(adRequestParcel8, string14, string15);
            break;
        }
        // Code 21 unwraps the context before checking the type. Only ContextAwareAdapter objects
        // receive it, and other types still succeed.
        case 21: {
            final IObjectWrapper objectWrapper8 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper8 = (MediationAdapterWrapper)this;
            final Context context2 = (Context)ObjectWrapper.unwrap(objectWrapper8);
            final Object adapter10 = mediationAdapterWrapper8.adapter;
            if (adapter10 instanceof ContextAwareAdapter) {
                ((ContextAwareAdapter)adapter10).setContext(context2);
                break;
            }
            break;
        }
        // Code 22 always replies 0.
        case 22: {
            reply.writeNoException();
            reply.writeInt(0);
            return true;
        }
        // Code 23 reads its arguments in order so the parcel is consumed, then logs and fails with
        // a RemoteException.
        case 23: {
            IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            MediationBannerListenerProxy.asInterface(parcel.readStrongBinder());
            parcel.createStringArrayList();
            ParcelUtils.finishReading(parcel);
            AdLog.error("Could not initialize rewarded video adapter.");
            throw new RemoteException();
        }
        // Code 24 replies with the contextSource of the forwarder's adListener. This happens only
        // when a forwarder exists and its adListener is a ContextInitializer; otherwise the reply
        // is null.
        case 24: {
            final MediationFailureForwarder forwarder = ((MediationAdapterWrapper)this).forwarder;
            IInterface contextSource;
            if (forwarder == null) {
                contextSource = null;
            }
            else {
                final CustomTemplateAd customNativeAd = forwarder.adListener;
                if (customNativeAd instanceof ContextInitializer) {
                    contextSource = ((ContextInitializer)customNativeAd).contextSource;
                }
                else {
                    contextSource = null;
                }
            }
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, contextSource);
            return true;
        }
        // Any nonzero int counts as true, so 2 and -1 both enable immersive mode.
        case 25: {
            final boolean b = parcel.readInt() != 0;
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper9 = (MediationAdapterWrapper)this;
            final Object adapter11 = mediationAdapterWrapper9.adapter;
            // Unlike the lifecycle codes, adapter failures here are only logged and the call still
            // succeeds.
            if (adapter11 instanceof ImmersiveModeAdapter) {
                try {
                    ((ImmersiveModeAdapter)adapter11).onImmersiveModeUpdated(b);
                    break;
                }
                catch (Throwable t) {
                    AdLog.logThrowable("", t);
                    break;
                }
            }
            // A type mismatch is logged at info level and the call succeeds without reaching the
            // adapter.
            AdLog.info(ImmersiveModeAdapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper9.adapter.getClass().getCanonicalName());
            break;
        }
        // Code 26 replies with the adapter's video controller, or null when the type does not
        // match or the getter throws. The returned object must be an IInterface for the cast that
        // follows.
        case 26: {
            final Object adapter12 = ((MediationAdapterWrapper)this).adapter;
            Object videoController;
            if (adapter12 instanceof VideoControllerAdapter) {
                try {
                    videoController = ((VideoControllerAdapter)adapter12).getVideoController();
                }
                catch (Throwable t) {
                    AdLog.logThrowable("", t);
                    videoController = null;
                }
            }
            else {
                videoController = null;
            }
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, (IInterface)videoController);
            return true;
        }
        // Code 27 replies with a NativeAdWrapper only for a MediationNativeAdapter whose forwarder
        // holds a NativeAdMapper in eventListener. Every other combination replies null.
        case 27: {
            final MediationAdapterWrapper mediationAdapterWrapper10 = (MediationAdapterWrapper)this;
            final Object adapter13 = mediationAdapterWrapper10.adapter;
            if (adapter13 instanceof MediationNativeAdapter) {
                final MediationFailureForwarder forwarder2 = mediationAdapterWrapper10.forwarder;
                IInterface nativeAdWrapper;
                if (forwarder2 == null) {
                    nativeAdWrapper = null;
                }
                else {
                    final NativeAdMapper nativeAdMapper = forwarder2.eventListener;
                    if (nativeAdMapper != null) {
                        nativeAdWrapper = new NativeAdWrapper(nativeAdMapper);
                    }
                    else {
                        nativeAdWrapper = null;
                    }
                }
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, nativeAdWrapper);
                return true;
            }
            if (adapter13 instanceof Adapter) {
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, null);
                return true;
            }
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, null);
            return true;
        }
        // Code 28 reads one string before the listener and delegates the rewarded load to the
        // wrapper.
        case 28: {
            final IObjectWrapper objectWrapper9 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            final AdRequestParcel adRequestParcel9 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string16 = parcel.readString();
            final IBinder strongBinder6 = parcel.readStrongBinder();
            MediationAdapterListener mediationAdapterListener5;
            if (strongBinder6 == null) {
                mediationAdapterListener5 = null;
            }
            else {
                final IInterface queryLocalInterface6 = strongBinder6.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                if (queryLocalInterface6 instanceof MediationAdapterListener) {
                    mediationAdapterListener5 = (MediationAdapterListener)queryLocalInterface6;
                }
                else {
                    mediationAdapterListener5 = new MediationAdapterListenerProxy(strongBinder6);
                }
            }
            ParcelUtils.finishReading(parcel);
            ((MediationAdapterWrapper)this).loadRewardedAd(objectWrapper9, adRequestParcel9, string16, mediationAdapterListener5);
            break;
        }
        // Code 30 consumes its context argument and then fails with a RemoteException for every
        // adapter type.
        case 30: {
            final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper11 = (MediationAdapterWrapper)this;
            if (mediationAdapterWrapper11.adapter instanceof Adapter) {
                AdLog.info("Show rewarded ad from adapter.");
                AdLog.warn("Can not show null mediation rewarded ad.");
                throw new RemoteException();
            }
            AdLog.error(Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper11.adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
        // Code 31 initializes the adapter. Its callback binder is resolved with the
        // initialization-callback descriptor rather than the listener descriptor.
        case 31: {
            final IObjectWrapper objectWrapper10 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            final IBinder strongBinder7 = parcel.readStrongBinder();
            AdapterInitializationCallback initializationCallback;
            if (strongBinder7 == null) {
                initializationCallback = null;
            }
            else {
                final IInterface queryLocalInterface7 = strongBinder7.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
                if (queryLocalInterface7 instanceof AdapterInitializationCallback) {
                    initializationCallback = (AdapterInitializationCallback)queryLocalInterface7;
                }
                else {
                    initializationCallback = new AdapterInitializationCallbackProxy(strongBinder7);
                }
            }
            // Each NamedBundle pairs a format name with the extras for that format.
            final List<NamedBundle> typedArrayList = parcel.createTypedArrayList(NamedBundle.CREATOR);
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper12 = (MediationAdapterWrapper)this;
            final Object adapter14 = mediationAdapterWrapper12.adapter;
            // A mismatched adapter type fails here without logging, unlike the other codes.
            if (!(adapter14 instanceof Adapter)) {
                throw new RemoteException();
            }
            // The completion forwarder wraps the caller's callback, so the adapter reports
            // completion through it.
            final InitializationCompleteForwarder completeForwarder = new InitializationCompleteForwarder(initializationCallback);
            final ArrayList<MediationConfiguration> list = new ArrayList<MediationConfiguration>();
            for (final NamedBundle namedBundle : typedArrayList) {
                final String name = namedBundle.name;
                AdFormat adFormat;
                // Names map exactly onto five formats. Unknown names produce null and are skipped,
                // so the list keeps input order. For example, banner, app_open and native give two
                // configurations, BANNER then NATIVE.
                switch (name) {
                    case "banner": {
                        adFormat = AdFormat.BANNER;
                        break;
                    }
                    case "interstitial": {
                        adFormat = AdFormat.INTERSTITIAL;
                        break;
                    }
                    case "rewarded": {
                        adFormat = AdFormat.REWARDED;
                        break;
                    }
                    case "rewarded_interstitial": {
                        adFormat = AdFormat.REWARDED_INTERSTITIAL;
                        break;
                    }
                    case "native": {
                        adFormat = AdFormat.NATIVE;
                        break;
                    }
                    default: {
                        adFormat = null;
                        break;
                    }
                }
                if (adFormat != null) {
                    list.add(new MediationConfiguration(adFormat, namedBundle.extras));
                }
            }
            ((Adapter)adapter14).initialize((Context)ObjectWrapper.unwrap(objectWrapper10), completeForwarder, list);
            break;
        }
        // Code 32 requests a rewarded interstitial. Only one string is read, and null is passed as
        // the third server-parameter argument.
        case 32: {
            final IObjectWrapper objectWrapper11 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            final AdRequestParcel adRequestParcel10 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string17 = parcel.readString();
            final IBinder strongBinder8 = parcel.readStrongBinder();
            MediationAdapterListener mediationAdapterListener6;
            if (strongBinder8 == null) {
                mediationAdapterListener6 = null;
            }
            else {
                final IInterface queryLocalInterface8 = strongBinder8.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                if (queryLocalInterface8 instanceof MediationAdapterListener) {
                    mediationAdapterListener6 = (MediationAdapterListener)queryLocalInterface8;
                }
                else {
                    mediationAdapterListener6 = new MediationAdapterListenerProxy(strongBinder8);
                }
            }
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper13 = (MediationAdapterWrapper)this;
            final Object adapter15 = mediationAdapterWrapper13.adapter;
            if (!(adapter15 instanceof Adapter)) {
                AdLog.error(Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper13.adapter.getClass().getCanonicalName());
                throw new RemoteException();
            }
            // Unlike code 14, this branch catches only Exception, and it logs before throwing a
            // RemoteException without a cause.
            AdLog.info("Requesting rewarded interstitial ad from adapter.");
            try {
                final Adapter adapter16 = (Adapter)adapter15;
                final RewardedInterstitialListenerAdapter rewardedInterstitialListenerAdapter = new RewardedInterstitialListenerAdapter(mediationAdapterWrapper13, mediationAdapterListener6);
                final Context context3 = (Context)ObjectWrapper.unwrap(objectWrapper11);
                final Bundle buildServerParameters2 = mediationAdapterWrapper13.buildServerParameters(string17, adRequestParcel10, null);
                final Bundle buildCustomTargeting2 = mediationAdapterWrapper13.buildCustomTargeting(adRequestParcel10);
                final boolean testing = MediationAdapterWrapper.isTesting(adRequestParcel10);
                final Location location = adRequestParcel10.location;
                final int tagForChildDirected = adRequestParcel10.tagForChildDirectedTreatment;
                final int tagForUnderAge = adRequestParcel10.tagForUnderAgeOfConsent;
                final String defaultRating = adRequestParcel10.maxAdContentRating;
                String string18;
                try {
                    // The rating follows the same JSON-or-request fallback used for native
                    // requests.
                    string18 = new JSONObject(string17).getString("max_ad_content_rating");
                }
                catch (JSONException ex3) {
                    string18 = defaultRating;
                }
                // Empty strings fill the second and last configuration slots.
                adapter16.loadRewardedInterstitialAd(new MediationRewardedAdConfiguration(context3, "", buildServerParameters2, buildCustomTargeting2, testing, location, tagForChildDirected, tagForUnderAge, string18, ""), rewardedInterstitialListenerAdapter);
                break;
            }
            catch (Exception e) {
                AdLog.logThrowable("", e);
                throw new RemoteException();
            }
        }
        case 33: {
            final Object adapter17 = ((MediationAdapterWrapper)this).adapter;
            if (adapter17 instanceof Adapter) {
                ((Adapter)adapter17).getVersionInfo();
                throw null;
            }
            // Adapters that are not of type Adapter get a success reply with a null bundle.
            reply.writeNoException();
            ParcelUtils.writeBundle(reply, null);
            return true;
        }
        case 34: {
            final Object adapter18 = ((MediationAdapterWrapper)this).adapter;
            if (adapter18 instanceof Adapter) {
                ((Adapter)adapter18).getSDKVersionInfo();
                throw null;
            }
            // As with code 33, adapters that are not of type Adapter get a null bundle.
            reply.writeNoException();
            ParcelUtils.writeBundle(reply, null);
            return true;
        }
        // Code 35 requests an interscroller ad. It reads the same fields in the same order as code
        // 6.
        case 35: {
            final IObjectWrapper objectWrapper12 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            final AdSizeParcel adSizeParcel3 = (AdSizeParcel)ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
            final AdRequestParcel adRequestParcel11 = (AdRequestParcel)ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
            final String string19 = parcel.readString();
            final String string20 = parcel.readString();
            final IBinder strongBinder9 = parcel.readStrongBinder();
            MediationAdapterListener mediationAdapterListener7;
            if (strongBinder9 == null) {
                mediationAdapterListener7 = null;
            }
            else {
                final IInterface queryLocalInterface9 = strongBinder9.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                if (queryLocalInterface9 instanceof MediationAdapterListener) {
                    mediationAdapterListener7 = (MediationAdapterListener)queryLocalInterface9;
                }
                else {
                    mediationAdapterListener7 = new MediationAdapterListenerProxy(strongBinder9);
                }
            }
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper14 = (MediationAdapterWrapper)this;
            final Object adapter19 = mediationAdapterWrapper14.adapter;
            if (!(adapter19 instanceof Adapter)) {
                AdLog.error(Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper14.adapter.getClass().getCanonicalName());
                throw new RemoteException();
            }
            AdLog.info("Requesting interscroller ad from adapter.");
            try {
                final Adapter adapter20 = (Adapter)adapter19;
                // The listener adapter also receives the adapter itself along with the wrapper and
                // the caller's listener.
                final InterscrollerListenerAdapter interscrollerListenerAdapter = new InterscrollerListenerAdapter(mediationAdapterWrapper14, mediationAdapterListener7, adapter20);
                final Context context4 = (Context)ObjectWrapper.unwrap(objectWrapper12);
                final Bundle buildServerParameters3 = mediationAdapterWrapper14.buildServerParameters(string19, adRequestParcel11, string20);
                final Bundle buildCustomTargeting3 = mediationAdapterWrapper14.buildCustomTargeting(adRequestParcel11);
                final boolean testing = MediationAdapterWrapper.isTesting(adRequestParcel11);
                final Location location = adRequestParcel11.location;
                final int tagForChildDirected = adRequestParcel11.tagForChildDirectedTreatment;
                final int tagForUnderAge = adRequestParcel11.tagForUnderAgeOfConsent;
                final String defaultRating = adRequestParcel11.maxAdContentRating;
                String string21;
                try {
                    string21 = new JSONObject(string19).getString("max_ad_content_rating");
                }
                catch (JSONException ex4) {
                    string21 = defaultRating;
                }
                // The size parcel's width and height become an inline adaptive AdSize whose
                // maxHeight equals the height. For example, 320 by 100 yields a 320 by 100 size
                // capped at 100.
                final int width = adSizeParcel3.width;
                final int height = adSizeParcel3.height;
                final AdSize adSize = new AdSize(width, height);
                adSize.inlineAdaptive = true;
                adSize.maxHeight = height;
                adapter20.loadInterscrollerAd(new MediationBannerAdConfiguration(context4, "", buildServerParameters3, buildCustomTargeting3, testing, location, tagForChildDirected, tagForUnderAge, string21, adSize, ""), interscrollerListenerAdapter);
                break;
            }
            catch (Exception e) {
                AdLog.logThrowable("", e);
                throw new RemoteException();
            }
        }
        // Code 37 consumes its context argument. A MediationInterstitialAdapter is shown through
        // the wrapper. An object that is only an Adapter ends in a RemoteException.
        case 37: {
            IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtils.finishReading(parcel);
            final MediationAdapterWrapper mediationAdapterWrapper15 = (MediationAdapterWrapper)this;
            final Object adapter21 = mediationAdapterWrapper15.adapter;
            if (!(adapter21 instanceof Adapter) && !(adapter21 instanceof MediationInterstitialAdapter)) {
                AdLog.error(MediationInterstitialAdapter.class.getCanonicalName() + " or " + Adapter.class.getCanonicalName() + " #009 Class mismatch: " + mediationAdapterWrapper15.adapter.getClass().getCanonicalName());
                throw new RemoteException();
            }
            // This check comes first, so an object implementing both types is shown through the
            // wrapper.
            if (adapter21 instanceof MediationInterstitialAdapter) {
                mediationAdapterWrapper15.showInterstitial();
                break;
            }
            AdLog.info("Show interstitial ad from adapter.");
            AdLog.warn("Can not show null mediation interstitial ad.");
            throw new RemoteException();
        }
        // An unknown code returns false so the caller can treat the transaction as unhandled.
        default: {
            return false;
        }
        }
        // This shared success reply carries no payload and is written only by branches that break.
        reply.writeNoException();
        return true;
    }
}
