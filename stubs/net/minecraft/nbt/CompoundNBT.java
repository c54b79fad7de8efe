// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named values of a few types, written and read as bytes. */
public class CompoundNBT implements INBT {
	private static final int BYTE = 1, DOUBLE = 6, STRING = 8, COMPOUND = 10;
	/**
	 * Keeps insertion order, where Minecraft's compound keeps its entries in a HashMap.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object value = values.get(key);
		return value instanceof Number && ((Number) value).byteValue() != 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}



	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		return value;
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = values.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public Set<String> func_150296_c() {
		return values.keySet();
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			// Only byte, double, string and compound payloads are written here, where Minecraft
			// writes every tag type.
			int type = value instanceof Byte ? BYTE : value instanceof Double ? DOUBLE : value instanceof String ? STRING : COMPOUND;
			out.writeByte(type);
			out.writeUTF(entry.getKey());
			if (type == BYTE)
				out.writeByte((Byte) value);
			else if (type == DOUBLE)
				out.writeDouble((Double) value);
			else if (type == STRING)
				out.writeUTF((String) value);
			else
				((CompoundNBT) value).write(out);
		}
		out.writeByte(0);
	}

	/**
	 * No size or depth tracking here, unlike Minecraft, which throws when a tag read in grows too
	 * large or too deep.
	 */
	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			nbt.values.put(key, type == BYTE ? (Object) in.readByte() : type == DOUBLE ? (Object) in.readDouble()
					: type == STRING ? in.readUTF() : read(in));
		}
		return nbt;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundNBT && values.equals(((CompoundNBT) other).values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		// Prints as key=value, not in Minecraft's key:value form with type suffixes.
		return values.toString();
	}
}
