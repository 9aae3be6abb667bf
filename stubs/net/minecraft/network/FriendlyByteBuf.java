// Stand-in for Minecraft's FriendlyByteBuf (stubs/, not shipped): a netty ByteBuf with the game's
// own encodings for block positions and tags.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	/**
	 * Writes three ints here; Minecraft packs the position into a single long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.values.size());
		for (Map.Entry<String, Object> e : tag.values.entrySet()) {
			writeUtf(e.getKey());
			if (e.getValue() instanceof Double d)
				source.writeByte(0).writeDouble(d);
			else if (e.getValue() instanceof Boolean b)
				source.writeByte(1).writeBoolean(b);
			else {
				source.writeByte(2);
				writeUtf((String) e.getValue());
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int n = readInt(); n > 0; n--) {
			String key = readUtf();
			byte type = source.readByte();
			tag.values.put(key, type == 0 ? (Object) source.readDouble() : type == 1 ? (Object) source.readBoolean() : readUtf());
		}
		return tag;
	}

	/**
	 * The length is a four-byte int here; Minecraft writes it as a VarInt and caps the length.
	 */
	private void writeUtf(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length).writeBytes(bytes);
	}

	private String readUtf() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
