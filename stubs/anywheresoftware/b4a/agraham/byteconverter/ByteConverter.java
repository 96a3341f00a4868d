// Stand-in for agraham's ByteConverter library: hex and charset conversions of byte arrays.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;
import java.util.HexFormat;

public class ByteConverter {
	public String HexFromBytes(byte[] bytes) {
		return HexFormat.of().formatHex(bytes);
	}

	public String StringFromBytes(byte[] bytes, String charsetName) throws UnsupportedEncodingException {
		return new String(bytes, charsetName);
	}
}
