/*
 * Adapts one class to many unrelated callback and accessor interfaces, choosing behaviour from the
 * kind field and the object held in target. Each constructor fixes kind and fills target with the
 * object its methods later cast back. Examples are a BarcodeParcel for the barcode getters, a
 * MutableStateFlow for the data-store state, an AudioAttributes.Builder for the audio methods and
 * a boxed quirk for JPEG output. handleEvent, onError and handleMethodCall branch on kind, so an
 * instance must only be used through the methods that match how it was built; any other call fails
 * its cast. Camera capture goes through processImage, which picks a YUV or JPEG builder, and the
 * state methods update the flow with a compare-and-set retry loop.
 */
package app.shared;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.net.NetworkCapabilities;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.StatFs;
import android.util.Size;
import android.view.PointerIcon;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Yc;
import com.google.android.gms.internal.ads.v5_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import support.AddressParcel;
import support.BarcodeParcel;
import support.CalendarEventParcel;
import support.ClientOptions;
import support.ClientType;
import support.ConfigSupplier;
import support.ContactInfoParcel;
import support.DateTimeParcel;
import support.DriverLicenseParcel;
import support.EmailParcel;
import support.GeoPointParcel;
import support.ImageEncoder;
import support.PersonNameParcel;
import support.PhoneParcel;
import support.ScannerOptions;
import support.SmsParcel;
import support.UrlBookmarkParcel;
import support.WifiParcel;

/**
 * Every interface method reads target through a cast, so one instance answers only the calls that
 * match the object its constructor stored.
 */
public class ActionHandler implements futures.EventCallback, results.ResultSink, datastore.DataStore, emoji.MetadataLoader, activity.ResultCallback, ConfigSupplier, scanning.BarcodeSource, channels.MethodHandler, tasks.CheckedAction, remote.RemoteCall {
    /**
     * Set once by each constructor; handleEvent, onError and handleMethodCall switch on it, and
     * the int-only constructor uses it to pick what target holds.
     */
    public final int kind;
    /**
     * Kind 9 stores the application context derived from the given context, not the context
     * itself.
     */
    public ActionHandler(Context context) {
        kind = 9;
        target = context.getApplicationContext();
    }

    /**
     * Kind 21 stores no target; it builds a Yc over the bus for the "flutter/mousecursor" channel
     * with the standard codec and passes its l a ValueBox wrapping this instance with tag 26.
     */
    public ActionHandler(engine.MessageBus messageBus) {
        kind = 21;
        wrappers.ValueBox handlerBox = new wrappers.ValueBox(this, 26);
        channels.StandardCodec methodCodec = channels.StandardCodec.INSTANCE;
        new Yc(messageBus, "flutter/mousecursor", methodCodec, null, 7).l(handlerBox);
    }
    /**
     * The object the methods act on; its type depends on the constructor and is recovered by
     * casts, so a mismatch shows up as a ClassCastException at call time, not at construction.
     */
    public Object target;

    /**
     * Kind 13 starts an audio-attributes builder and kind 5 an unset flag. Every other kind gets a
     * state flow seeded with the uninitialized state, which getCurrentState and updateState work
     * on.
     */
    public ActionHandler(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 13 ->
                    target = new AudioAttributes.Builder();
            case 5 ->
                    target = new AtomicBoolean(false);
            default -> {
                datastore.UninitializedState initialState = datastore.UninitializedState.INSTANCE;
                target = new flow.MutableStateFlow(initialState);
            }
        }
    }
    /**
     * The barcode accessors read BarcodeParcel fields directly, so arrays such as the corner
     * points are the stored ones, and changes a caller makes show up in the parcel.
     */
    @Override
    public int getFormat() {
        return ((BarcodeParcel) this.target).format;
    }

    @Override
    public Point[] getPoints() {
        return ((BarcodeParcel) this.target).cornerPoints;
    }

    /**
     * Queries free bytes on the volume holding the output file's parent directory. Any runtime
     * failure along the way is logged and reported as Long.MAX_VALUE.
     */
    public long getAvailableStorage() {
        long availableBytes;
        output.OutputOptions outputOptions = (output.OutputOptions) this.target;
        try {
            if (outputOptions instanceof output.OutputOptions) {
                File parentFile = outputOptions.fileOptions.file.getParentFile();
                checks.Checks.checkNotNull(parentFile);
                String path = parentFile.getPath();
                checks.Checks.checkNotNullExpressionValue(path, "getPath(...)");
                StatFs statFs = new StatFs(path);
                availableBytes = statFs.getAvailableBytes();
            } else {
                throw new AssertionError("Unknown OutputOptions: " + outputOptions);
            }
        } catch (RuntimeException e) {
            logging.Logger.warn("OutputStorageImpl", "Fail to access the available bytes.", e);
            // A failed query reads as unlimited space rather than as zero.
            availableBytes = Long.MAX_VALUE;
        }
        return availableBytes;
    }

    /**
     * Returns this so calls can be chained before buildAudioAttributes.
     */
    public ActionHandler setUsage(int usage) {
        // The assistant usage is passed to the builder as navigation guidance. All other values go
        // through unchanged.
        if (usage == AudioAttributes.USAGE_ASSISTANT) {
            usage = AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE;
        }
        ((android.media.AudioAttributes.Builder) this.target).setUsage(usage);
        return this;
    }

    @Override
    public Rect getBounds() {
        // Builds the smallest axis-aligned rectangle holding every corner point. For corners
        // (10,20), (50,18), (52,60) and (8,58) the result is left 8, top 18, right 52 and bottom
        // 60. Returns null when the parcel has no point array.
        BarcodeParcel barcode = (BarcodeParcel) this.target;
        if (barcode.cornerPoints != null) {
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            // The bound comes from getPoints, which returns this same cornerPoints array, so every
            // stored point is visited.
            for (int i = 0; i < this.getPoints().length; i++) {
                Point point = barcode.cornerPoints[i];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeParcel) this.target).displayValue;
    }
    /**
     * Reads the flow's raw state field directly and maps the NULL sentinel back to a Java null, so
     * a caller never sees the sentinel.
     */
    public datastore.State getCurrentState() {
        flow.MutableStateFlow stateFlow = (flow.MutableStateFlow) this.target;
        // Calling getClass fails fast with a NullPointerException if target is null.
        stateFlow.getClass();
        Object obj = flow.MutableStateFlow.STATE.get(stateFlow);
        return (obj == symbols.FlowSymbols.NULL) ? null : (datastore.State) obj;
    }

    /**
     * Generic form: kind picks the role and the object is stored unchanged, so callers must pass
     * the type that kind's methods cast to.
     */
    public ActionHandler(Object object, int kind) {
        this.kind = kind;
        target = object;
    }


    public ActionHandler(wrappers.ValueBox valueBox) {
        kind = 16;
        // Kind 16 casts the boxed value here, so a box holding another type fails at construction.
        target = (com.google.android.gms.internal.play_billing.C_2) valueBox.value;
    }

    /**
     * Leaves target null. Only methods that never read target, such as handleEvent with kind 0,
     * are usable on such an instance.
     */
    public ActionHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 29 keeps only the request, which accept writes into the outgoing parcel.
     */
    public ActionHandler(remoteservice.ServiceApi api, remoteservice.Request request) {
        kind = 29;
        this.target = request;
    }

    /**
     * Kind 15 serves getAvailableStorage; the non-null check here is what lets that method's
     * instanceof test succeed.
     */
    public ActionHandler(output.OutputOptions outputOptions) {
        kind = 15;
        checks.Checks.checkNotNullParameter(outputOptions, "outputOptions");
        this.target = outputOptions;
    }

    /**
     * Kind 20 holds a channel on "flutter/keyevent" that uses the JSON codec.
     */
    public ActionHandler(channels.Messenger messenger) {
        kind = 20;
        target = new messaging.MessageChannel(messenger, "flutter/keyevent", channels.JsonCodec.INSTANCE, null, 7, false);
    }

    /**
     * Kind 1 boxes the quirks object. buildJpegOutput later reads the box value as an
     * IncorrectJpegMetadataQuirk and switches to marker scanning when it is non-null.
     */
    public ActionHandler(androidx.camera.core.impl.B0_2 quirks) {
        kind = 1;
        target = new wrappers.ValueBox(quirks);
    }

    /**
     * Kind 10 makes a SessionAdapter over the session its target.
     */
    public ActionHandler(model.Session session) {
        kind = 10;
        target = new adapters.SessionAdapter(session);
    }

    /**
     * Kind 11 keeps only the UUID as target.
     */
    public ActionHandler(UUID uuid, int version, byte[] data) {
        kind = 11;
        this.target = uuid;
    }

    /**
     * Applies newState with an optimistic loop: read the current value, decide the successor, and
     * retry until compareAndSet sees no concurrent change. If a data state at version 3 is stored,
     * a newState at version 5 replaces it. A newState at version 3 or 2 keeps the old state, and
     * the loop ends by swapping that state for itself.
     */
    public void updateState(datastore.State newState) {
        Object current;
        Object update;
        checks.Checks.checkNotNullParameter(newState, "newState");
        flow.MutableStateFlow stateFlow;
        do {
            stateFlow = (flow.MutableStateFlow) this.target;
            stateFlow.getClass();
            // update starts as the NULL sentinel, so a null successor is written back as the
            // sentinel and never as a raw null.
            update = symbols.FlowSymbols.NULL;
            current = flow.MutableStateFlow.STATE.get(stateFlow);
            // The flow stores NULL for an absent value. It is turned into null only for the type
            // tests below.
            if (current == update) {
                current = null;
            }
            datastore.State state = (datastore.State) current;
            // UninitializedState fails this test and is replaced outright. A null state passes
            // the test, matches no case below and throws.
            if (!checks.Checks.areEqual(state, datastore.UninitializedState.INSTANCE)) {
                if (!(state instanceof datastore.DataState)) {
                    // A ReadErrorState gives way to the new state; a FinalState is never left.
                    if (state instanceof datastore.ReadErrorState) {
                        state = newState;
                    } else if (!(state instanceof datastore.FinalState)) {
                        throw new errors.UnmatchedCaseException();
                    }
                } else {
                    // a data state only gives way to a newer version
                    int version = state.version;
                    if (newState.version > version) {
                        state = newState;
                    }
                }
            } else {
                state = newState;
            }
            // compareAndSet must compare against the exact object read from the flow, so the
            // sentinel is put back before the swap.
            if (current == null) {
                current = symbols.FlowSymbols.NULL;
            }
            if (state != null) {
                update = state;
            }
        } while (!stateFlow.compareAndSet(current, update));
    }

    @Override
    public flow.Flow getData() {
        return ((datastore.DataStore) this.target).getData();
    }

    @Override
    public Object updateData(functions.Transform transform, coroutines.Continuation continuation) {
        // Wraps transform in an UpdateBlock before delegating, so the wrapped store receives its
        // own block type rather than the caller's transform.
        return ((datastore.DataStore) this.target).updateData(new updates.UpdateBlock(transform, null), continuation);
    }
    @Override
    public holders.Holder createConfig() {
        // The client type follows platform.Features.useThickClient() at call time, so each call
        // may build a different configuration.
        config.OptionsBuilder optionsBuilder = new config.OptionsBuilder();
        optionsBuilder.clientType = platform.Features.useThickClient() ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
        // The OptionSlot is made with tag 15 and no flag, then receives the scanner options from
        // target before ClientOptions wraps it.
        activity.OptionSlot optionSlot = new activity.OptionSlot(15, false);
        optionSlot.options = (ScannerOptions) this.target;
        optionsBuilder.clientOptions = new ClientOptions(optionSlot);
        return new holders.Holder(optionsBuilder, 0);
    }


    @Override
    public void accept(Object obj, Object obj2) {
        // The task source is wrapped in a CallbackStub so that it can be completed from the remote
        // side. The parcel then carries the service's interface token, the callback and the stored
        // request, in that order, and goes to the service's S with 1.
        clients.BaseClient client = (remoteservice.ServiceClient) obj;
        completion.TaskSource taskSource = (completion.TaskSource) obj2;
        remoteservice.CallbackStub callback = new remoteservice.CallbackStub(0, taskSource);
        v5_2 service = (remoteservice.ServiceProxy) client.getService();
        Parcel data = Parcel.obtain();
        // The interface token must be written first, because the receiving Binder checks it before
        // reading the rest.
        data.writeInterfaceToken(service.y);
        parcels.ParcelWriter.writeStrongInterface(data, callback);
        parcels.ParcelWriter.writeParcelable(data, (remoteservice.Request) this.target);
        service.S(data, 1);
    }


    @Override
    public void checkAndThrow() {
        // Blocks the calling thread until the pending write's latch opens, then raises the
        // recorded failure if there is one. An interrupted wait and the failure both leave through
        // rethrowUnchecked, so checked exceptions escape undeclared.
        try {
            storage.PendingWrite pendingWrite = (storage.PendingWrite) this.target;
            pendingWrite.latch.await();
            androidx.datastore.preferences.protobuf.l_2 failure = pendingWrite.failure;
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }


    @Override
    public void handleEvent(Object value) {
        // Kind 0 ignores the value. Kind 7 hands it to the observer, and a throw from deliver is
        // reported through the observer's fail instead of propagating. Every other kind treats the
        // value as an encoder input buffer and ends the stream with it.
        switch (kind) {
            case 0:
                return;
            case 7: {
                streams.ResultObserver observer = (streams.ResultObserver) this.target;
                try {
                    observer.deliver(value);
                } catch (Throwable th) {
                    observer.fail(th);
                }
                return;
            }
            default: {
                encoder.InputBuffer inputBuffer = (encoder.InputBuffer) value;
                encoder.Encoder activeEncoder = (encoder.Encoder) this.target;
                inputBuffer.setPresentationTimeUs(activeEncoder.timeProvider.currentTimeUs());
                // A buffer already submitted or canceled cannot become the end-of-stream buffer,
                // so this throws before the flag is set.
                if (inputBuffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                inputBuffer.endOfStream = true;
                inputBuffer.submit();
                // Once the buffer's termination future settles, a B0_2 wrapping this instance with
                // tag 1 is called on the encoder's own executor.
                futures.FutureUtils.addCallback(futures.FutureUtils.nonCancellationPropagating(inputBuffer.terminationFuture), new androidx.camera.core.impl.B0_2(this, 1), activeEncoder.executor);
                return;
            }
        }
    }



    /**
     * Passes the details map, the fixed code "sqlite_error" and the message to the reply's error,
     * so every failure on this reply carries the same code.
     */
    @Override
    public void sendError(String message, HashMap details) {
        ((channelresults.Reply) this.target).error(details, "sqlite_error", message);
    }

    @Override
    public String getRawValue() {
        return ((BarcodeParcel) this.target).rawValue;
    }

    @Override
    public void sendEvent(Serializable serializable) {
        ((channelresults.Reply) this.target).success(serializable);
    }

    /**
     * This getter and the ones after it copy one optional sub-parcel into its value type,
     * returning null when the barcode lacks that part.
     */
    @Override
    public values.Phone getPhone() {
        PhoneParcel phone = ((BarcodeParcel) this.target).phone;
        if (phone != null) {
            return new values.Phone(phone.number, phone.type);
        }
        return null;
    }

    @Override
    public values.DriverLicense getDriverLicense() {
        DriverLicenseParcel license = ((BarcodeParcel) this.target).driverLicense;
        if (license == null) {
            return null;
        }
        return new values.DriverLicense(license.documentType, license.firstName, license.middleName, license.lastName, license.gender, license.addressStreet, license.addressCity, license.addressState, license.addressZip, license.licenseNumber, license.issueDate, license.expiryDate, license.birthDate, license.issuingCountry);
    }

    @Override
    public values.Email getEmail() {
        EmailParcel email = ((BarcodeParcel) this.target).email;
        if (email != null) {
            return new values.Email(email.type, email.address, email.subject, email.body);
        }
        return null;
    }

    @Override
    public values.GeoPoint getGeoPoint() {
        GeoPointParcel geoPoint = ((BarcodeParcel) this.target).geoPoint;
        if (geoPoint != null) {
            return new values.GeoPoint(geoPoint.latitude, geoPoint.longitude);
        }
        return null;
    }

    @Override
    public pairs.TextPair getUrlBookmark() {
        UrlBookmarkParcel bookmark = ((BarcodeParcel) this.target).urlBookmark;
        if (bookmark != null) {
            // TextPair is built with 3 here and 2 for SMS. The two texts go as title then url for
            // a bookmark, but as message then phone number for SMS.
            return new pairs.TextPair(3, bookmark.title, bookmark.url);
        }
        return null;
    }

    @Override
    public pairs.TextPair getSms() {
        SmsParcel sms = ((BarcodeParcel) this.target).sms;
        if (sms != null) {
            return new pairs.TextPair(2, sms.message, sms.phoneNumber);
        }
        return null;
    }

    @Override
    public holders.Holder getWifi() {
        WifiParcel wifi = ((BarcodeParcel) this.target).wifi;
        if (wifi != null) {
            // The Wi-Fi fields are packed into a generic Holder in the order ssid, password,
            // encryption type.
            return new holders.Holder(wifi.ssid, wifi.password, wifi.encryptionType);
        }
        return null;
    }

    @Override
    public byte[] getRawBytes() {
        return ((BarcodeParcel) this.target).rawBytes;
    }


    /**
     * Null entries in the phone, email and address arrays are skipped, and a missing array gives
     * an empty list, so phones [p1, null, p2] yield two phones. The name record is built only when
     * a name parcel exists; otherwise the contact record carries null.
     */
    @Override
    public model.TaggedRecord getContactInfo() {
        ContactInfoParcel contact = ((BarcodeParcel) this.target).contactInfo;
        if (contact == null) {
            return null;
        }
        PersonNameParcel nameParcel = contact.name;
        model.TaggedRecord personName = null;
        if (nameParcel != null) {
            personName = new model.TaggedRecord(nameParcel.formattedName, nameParcel.pronunciation, nameParcel.prefix, nameParcel.first, nameParcel.middle, nameParcel.last, nameParcel.suffix, 3);
        }
        ArrayList phones = new ArrayList();
        PhoneParcel[] phoneParcels = contact.phones;
        if (phoneParcels != null) {
            for (PhoneParcel phone : phoneParcels) {
                if (phone != null) {
                    phones.add(new values.Phone(phone.number, phone.type));
                }
            }
        }
        ArrayList emails = new ArrayList();
        EmailParcel[] emailParcels = contact.emails;
        if (emailParcels != null) {
            for (EmailParcel email : emailParcels) {
                if (email != null) {
                    emails.add(new values.Email(email.type, email.address, email.subject, email.body));
                }
            }
        }
        String[] urlArray = contact.urls;
        // Arrays.asList gives a fixed-size list backed by the parcel's array, unlike the growable
        // lists built for the other fields.
        List urls = urlArray != null ? Arrays.asList(urlArray) : new ArrayList();
        ArrayList addresses = new ArrayList();
        AddressParcel[] addressParcels = contact.addresses;
        if (addressParcels != null) {
            for (AddressParcel address : addressParcels) {
                if (address != null) {
                    addresses.add(new values.Address(address.type, address.addressLines));
                }
            }
        }
        return new model.TaggedRecord(personName, contact.organization, contact.title, phones, emails, urls, addresses, 2);
    }

    @Override
    public int getValueType() {
        return ((BarcodeParcel) this.target).valueType;
    }

    @Override
    public model.TaggedRecord getCalendarEvent() {
        // Start and end are wrapped independently, so either may be null while the other is
        // present. The raw date text is passed through without parsing.
        CalendarEventParcel event = ((BarcodeParcel) this.target).calendarEvent;
        if (event == null) {
            return null;
        }
        DateTimeParcel startParcel = event.start;
        texts.DateTimeText start = startParcel == null ? null : new texts.DateTimeText(startParcel.rawValue);
        DateTimeParcel endParcel = event.end;
        return new model.TaggedRecord(event.summary, event.description, event.location, event.organizer, event.status, start, endParcel != null ? new texts.DateTimeText(endParcel.rawValue) : null, 1);
    }

    /**
     * Dispatches on the packet format: YUV_420_888 is encoded to JPEG, JPEG and JPEG_R go through
     * buildJpegOutput, and any other format throws. Both builders copy the image data into a fresh
     * byte array, so closing the image in the finally block after they return leaves the result
     * intact.
     */
    public Object processImage(Object obj) throws Exception {
        try {
            capture.InputPacket inputPacket = (capture.InputPacket) obj;
            packets.Packet packet = inputPacket.packet;
            int format = packet.format;
            CameraImage image = (CameraImage) packet.data;
            // the source image is closed once, whatever the outcome
            try {
                switch (format) {
                    case ImageFormat.YUV_420_888:
                        return buildJpegWithExif(inputPacket);
                    case ImageFormat.JPEG:
                    case ImageFormat.JPEG_R:
                        return buildJpegOutput(inputPacket, format);
                    default:
                        throw new IllegalArgumentException("Unexpected format: " + format);
                }
            } finally {
                image.close();
            }
        } catch (Throwable th) {
            // Checked exceptions such as CaptureException leave through rethrowUnchecked
            // unchanged.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * YUV_420_888 input is encoded to JPEG with the packet's crop, quality and rotation. Exif is
     * then read back from the encoded bytes.
     */
    public static packets.Packet buildJpegWithExif(capture.InputPacket inputPacket) throws CaptureException {
        CameraImage image = (CameraImage) inputPacket.packet.data;
        Rect rect = inputPacket.packet.cropRect;
        byte[] jpegBytes;
        try {
            // The encoder applies the crop and rotation itself, so the bytes already hold only the
            // cropped region.
            jpegBytes = ImageEncoder.encodeJpeg(image, rect, inputPacket.jpegQuality, inputPacket.packet.rotationDegrees);
        } catch (codec.EncodeFailedException e) {
            throw new CaptureException("Failed to encode the image to JPEG.", e);
        }
        imaging.Exif exif;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(jpegBytes);
            exif = new imaging.Exif(new exifreader.ExifParser(byteArrayInputStream));
        } catch (IOException e) {
            throw new CaptureException("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // Because encoding applied the crop, the output size is the crop size and the new crop
        // rect starts at the origin. With a crop of (100, 50, 740, 530), the size is 640x480, the
        // crop becomes (0, 0, 640, 480) and the copied transform is shifted by (-100, -50).
        Size size = new Size(rect.width(), rect.height());
        Rect outputCropRect = new Rect(0, 0, rect.width(), rect.height());
        // A copy is taken so that postTranslate leaves the input packet's matrix unchanged.
        Matrix matrix = new Matrix(inputPacket.packet.transform);
        matrix.postTranslate(-rect.left, -rect.top);
        // The result is tagged with format JPEG, the same value buildJpegOutput accepts for data
        // that already holds JPEG bytes.
        return new packets.Packet(jpegBytes, exif, ImageFormat.JPEG, size, outputCropRect, inputPacket.packet.rotationDegrees, matrix, inputPacket.packet.captureResult);
    }

    /**
     * Copies the first plane's buffer into bytes and reuses the packet's Exif, size, crop,
     * rotation and transform. With the quirk present, the copy is cut to begin at a start-of-image
     * marker found after a broken segment chain; otherwise it is used whole. Fails with a
     * NullPointerException when the packet carries no Exif.
     */
    public packets.Packet buildJpegOutput(capture.InputPacket inputPacket, int format) {
        byte[] bytes;
        CameraImage image = (CameraImage) inputPacket.packet.data;
        IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk = (IncorrectJpegMetadataQuirk) ((wrappers.ValueBox) this.target).value;
        if (incorrectJpegMetadataQuirk != null) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            int start = 0;
            // Scanning starts at offset 2, just past the two-byte start-of-image marker expected
            // at the head of the data.
            int searchPos = 2;
            int pos = 2;
            while (true) {
                // walk the marker segments up to the start-of-scan marker
                if (pos + 4 <= capacity && bytes[pos] == -1) {
                    // A start-of-scan marker means the chain is intact, so control falls through
                    // to the copy with start still 0.
                    if (bytes[pos] != -1 || bytes[pos + 1] != -38) {
                        // The two bytes after a marker give the big-endian segment length, which
                        // counts those two bytes but not the marker, hence the +2. Bytes 0x00 0x10
                        // at pos 2 move pos to 20.
                        pos += ((bytes[pos + 2] & 0xff) << 8 | bytes[pos + 3] & 0xff) + 2;
                        continue;
                    }
                } else {
                    // broken segment chain: look for the next start-of-image marker
                    while (true) {
                        int next = searchPos + 1;
                        // Running out of data with no marker leaves bytes as the full, uncut copy.
                        if (next >= capacity) {
                            start = -1;
                            break;
                        }
                        if (bytes[searchPos] == -1 && bytes[next] == -40) {
                            start = searchPos;
                            break;
                        }
                        searchPos = next;
                    }
                    if (start == -1) {
                        break;
                    }
                }
                // Trims to [start, limit), dropping any bytes before the marker and any capacity
                // past the buffer's limit.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            bytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
        }
        imaging.Exif exif = inputPacket.packet.exif;
        Objects.requireNonNull(exif);
        return new packets.Packet(bytes, exif, format, inputPacket.packet.size, inputPacket.packet.cropRect, inputPacket.packet.rotationDegrees, inputPacket.packet.transform, inputPacket.packet.captureResult);
    }

    /**
     * The list is never empty. A null capabilities object, or one lacking the internet capability,
     * yields only "none".
     */
    public static ArrayList getNetworkTypes(NetworkCapabilities networkCapabilities) {
        // Transports are checked independently and in a fixed order, so a VPN over Wi-Fi yields
        // ["wifi", "vpn"].
        ArrayList types = new ArrayList();
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                types.add("wifi");
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                types.add("ethernet");
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                types.add("vpn");
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                types.add("mobile");
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                types.add("bluetooth");
            }
            // "other" covers a network with the internet capability but none of the transports listed
            // above.
            if (types.isEmpty() && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                types.add("other");
            }
            if (types.isEmpty()) {
                types.add("none");
            }
            return types;
        }
        types.add("none");
        return types;
    }
    public AudioAttributesImpl buildAudioAttributes() {
        // Builds platform attributes from the builder held in target and wraps them in the API 21
        // implementation.
        return new AudioAttributesImplApi21(((android.media.AudioAttributes.Builder) this.target).build());
    }

    public ActionHandler setUsageCompat(int usage) {
        // Same as setUsage, including the assistant-usage mapping.
        return setUsage(usage);
    }


    @Override
    public void handleMethodCall(calls.MethodCall call, channelresults.Reply result) {
        // Kind 22 serves the process-text channel and every other kind the spell-check channel.
        // When the channel has no handler, the call gets no reply at all. An unknown method gets
        // notImplemented, and an IllegalStateException from the handler becomes an error reply
        // with code "error" and its message.
        switch (kind) {
            case 22:
                views.ProcessTextChannel processTextChannel = (views.ProcessTextChannel) this.target;
                if (processTextChannel.handler != null) {
                    String method = (String) call.subject;
                    Object arguments = call.payload;
                    if (!method.equals("ProcessText.processTextAction")) {
                        if (!method.equals("ProcessText.queryTextActions")) {
                            result.notImplemented();
                            break;
                        } else {
                            try {
                                result.success(processTextChannel.handler.queryTextActions());
                                break;
                            } catch (IllegalStateException e) {
                                result.error(null, "error", e.getMessage());
                                break;
                            }
                        }
                    } else {
                        try {
                            // Arguments arrive as a positional list: two strings and a Boolean
                            // here, and two strings for initiateSpellCheck.
                            ArrayList args = (ArrayList) arguments;
                            // processTextAction receives the reply and answers it itself, while
                            // queryTextActions returns its value for an immediate success reply.
                            processTextChannel.handler.processTextAction((String) args.get(0), (String) args.get(1), (Boolean) args.get(2), result);
                            break;
                        } catch (IllegalStateException e) {
                            result.error(null, "error", e.getMessage());
                            break;
                        }
                    }
                }
                break;
            default:
                spellcheck.SpellCheckChannel spellCheckChannel = (spellcheck.SpellCheckChannel) this.target;
                if (spellCheckChannel.handler != null) {
                    String method = (String) call.subject;
                    Object arguments = call.payload;
                    if (!method.equals("SpellCheck.initiateSpellCheck")) {
                        result.notImplemented();
                        break;
                    } else {
                        try {
                            ArrayList args = (ArrayList) arguments;
                            spellCheckChannel.handler.a((String) args.get(0), (String) args.get(1), result);
                            break;
                        } catch (IllegalStateException e) {
                            result.error(null, "error", e.getMessage());
                            break;
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onActivityResult(Object obj) {
        // Takes billing's response code from the returned intent and forwards it, with the
        // intent's extras, to the activity's result receiver if one is set. It logs when the
        // result was not RESULT_OK (-1) or the response code was non-zero. The activity finishes
        // in every case.
        activity.ActivityResult activityResult = (activity.ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        proxyBillingActivityV2.getClass();
        int resultCode = activityResult.resultCode;
        Intent intent = activityResult.data;
        int responseCode = com.google.android.gms.internal.play_billing.p0_2.d(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.S;
        if (resultReceiver != null) {
            // A null intent sends null extras rather than failing.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.p0_2.g("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }


    /**
     * Maps a framework cursor name to a system pointer icon type and applies it to the view held
     * in the call's subject. Unknown names fall back to 1000, the value stored for "basic".
     */
    public void setCursor(String cursorName) {
        calls.MethodCall call = (calls.MethodCall) this.target;
        cursors.PointerView pointerView = (cursors.PointerView) call.subject;
        packets.SimpleMap cursorTable = calls.MethodCall.systemCursors;
        // The table is built on first use and cached in a static field shared by all instances, so
        // later calls skip the puts.
        if (cursorTable == null) {
            cursorTable = new packets.SimpleMap(0);
            cursorTable.put("alias", 1010);
            cursorTable.put("allScroll", 1013);
            cursorTable.put("basic", 1000);
            cursorTable.put("cell", 1006);
            cursorTable.put("click", 1002);
            cursorTable.put("contextMenu", 1001);
            cursorTable.put("copy", 1011);
            cursorTable.put("forbidden", 1012);
            cursorTable.put("grab", 1020);
            cursorTable.put("grabbing", 1021);
            cursorTable.put("help", 1003);
            cursorTable.put("move", 1013);
            cursorTable.put("none", 0);
            cursorTable.put("noDrop", 1012);
            cursorTable.put("precise", 1007);
            cursorTable.put("text", 1008);
            cursorTable.put("resizeColumn", 1014);
            cursorTable.put("resizeDown", 1015);
            cursorTable.put("resizeUpLeft", 1016);
            cursorTable.put("resizeDownRight", 1017);
            cursorTable.put("resizeLeft", 1014);
            cursorTable.put("resizeLeftRight", 1014);
            cursorTable.put("resizeRight", 1014);
            cursorTable.put("resizeRow", 1015);
            cursorTable.put("resizeUp", 1015);
            cursorTable.put("resizeUpDown", 1015);
            cursorTable.put("resizeUpLeft", 1017);
            cursorTable.put("resizeUpRight", 1016);
            cursorTable.put("resizeUpLeftDownRight", 1017);
            cursorTable.put("resizeUpRightDownLeft", 1016);
            cursorTable.put("verticalText", 1009);
            cursorTable.put("wait", 1004);
            cursorTable.put("zoomIn", 1018);
            cursorTable.put("zoomOut", 1019);
            calls.MethodCall.systemCursors = cursorTable;
        }
        // The view is cast to RenderView only to get a Context for getSystemIcon.
        pointerView.setPointerIcon(PointerIcon.getSystemIcon(((views.RenderView) pointerView).getContext(), calls.MethodCall.systemCursors.getOrDefault(cursorName, 1000)));
    }

    @Override
    public void onError(Throwable th) {
        // The kinds mirror handleEvent, so one instance serves as both the success and the failure
        // callback. Kind 0 closes the handle and ignores th, kind 7 fails the observer, and the
        // rest report to the encoder with code 0 and a fixed message.
        switch (this.kind) {
            case 0:
                ((CloseableHandle) this.target).close();
                return;
            case 7:
                ((streams.ResultObserver) this.target).fail(th);
                return;
            default:
                ((encoder.Encoder) this.target).reportError(0, "Unable to acquire InputBuffer.", th);
                return;
        }
    }

    @Override
    public void initEmojiCompat(support.LoadCallback loadCallback) {
        // Loading runs on a dedicated pool with no core threads and at most one worker, which ends
        // after 15 seconds idle, so no thread lingers once loading finishes. The pool is passed to
        // LoadTask along with this instance and the callback.
        emoji.NamedThreadFactory threadFactory = new emoji.NamedThreadFactory("EmojiCompatInitializer", 0);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new emoji.LoadTask(this, loadCallback, threadPoolExecutor, 0));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // declared RuntimeException return lets callers write throw rethrowUnchecked(th) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
