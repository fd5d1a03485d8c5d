package ink.itwo.alioss;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host fix (Robolectric): its own shadow of libcore's InetAddressUtils resolves host names, so on the host
 * "localhost" counts as a numeric address; on Android only an IP literal does. The OSS SDK asks this
 * (OSSUtils.isValidateIP) to choose how it addresses the endpoint, so a host-name endpoint must not pass.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class ShadowNumericAddress {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (!address.matches("[0-9.]+") && !address.contains(":")) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
