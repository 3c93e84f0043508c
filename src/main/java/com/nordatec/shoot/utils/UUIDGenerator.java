package com.nordatec.shoot.utils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * The type Uuid generator.
 */
public class UUIDGenerator {
    private static final String TAG = "UUIDGen";
    /**
     * Milliseconds from the UUID version 1 epoch to the Unix epoch. The value is negative because
     * the UUID epoch is earlier.
     */
    private static final long START_EPOCH = -12219292800000L;
    private long lastNanos;
    private final long mClockSeqAndNode;
    /**
     * One shared instance, so lastNanos and the node are common to the whole process.
     */
    private static final UUIDGenerator instance = new UUIDGenerator();

    private UUIDGenerator() {
        SecureRandom myRand = new SecureRandom();
        myRand.setSeed(System.currentTimeMillis());

        long secureInitializer = myRand.nextLong();

        byte[] nodeBytes = new byte[6];
        myRand.nextBytes(nodeBytes);

        // Setting the lowest bit of the first byte marks the node as random rather than a hardware
        // address, as UUID version 1 requires.
        nodeBytes[0] = (byte) (nodeBytes[0] | 1);
        long node2 = makeNode(nodeBytes);
        this.mClockSeqAndNode = getClockSeqAndNode(secureInitializer, node2);
    }

    /**
     * Create Type 1 UUID (based on the current time and a random node).
     *
     * @return the UUID
     */
    public static UUID makeType1UUID() {
        UUIDGenerator g = instance;
        return new UUID(g.createTimeSafe(), g.getSequenceNode());
    }

    /**
     * Reads the 16 raw bytes of a UUID starting at the buffer's position.
     *
     * @param uuidAsciiBytes the uuid bytes
     * @return uuid uuid
     */
    public static UUID getUUID(ByteBuffer uuidAsciiBytes) {
        // Absolute reads leave the position unchanged and use the buffer's byte order.
        return new UUID(uuidAsciiBytes.getLong(uuidAsciiBytes.position()),
                uuidAsciiBytes.getLong(uuidAsciiBytes.position() + 8));
    }

    /**
     * Read uuid.
     *
     * @param in the in
     * @return the uuid
     * @throws IOException the iO exception
     */
    public static UUID read(DataInput in) throws IOException {
        return new UUID(in.readLong(), in.readLong());
    }

    /**
     * Write.
     *
     * @param uuid the uuid
     * @param out  the out
     * @throws IOException the iO exception
     */
    public static void write(UUID uuid, DataOutput out) throws IOException {
        out.writeLong(uuid.getMostSignificantBits());
        out.writeLong(uuid.getLeastSignificantBits());
    }

    /**
     * Split a UUID into the array of bytes so that it can be written to a file
     * (or other storage)
     * First 8 bytes are the most significant bits (most significant byte
     * stored first)
     * Second 8 bytes are the least significant bits, stored the same way.
     *
     * @param uuid the uuid
     * @return the byte [ ]
     */
    public static byte[] decompose(UUID uuid) {

        final long mostSig = uuid.getMostSignificantBits();
        final long leastSig = uuid.getLeastSignificantBits();
        final byte[] result = new byte[16];

        for (int i = 0; i < 8; i++) {
            // Big-endian: byte 0 holds bits 63 to 56.
            result[i] = (byte) (mostSig >>> 8 * (7 - i));
            result[8 + i] = (byte) (leastSig >>> 8 * (7 - i));
        }

        return result;
    }

    /**
     * Gets time uuid bytes.
     *
     * @return the time uuid bytes
     */
    public static byte[] getTimeUUIDBytes() {
        return createTimeUUIDBytes(instance.createTimeSafe());
    }

    /**
     * Gets time uuid bytes.
     *
     * @param when the when
     * @return the time uuid bytes
     */
    public static byte[] getTimeUUIDBytes(long when) {
        return createTimeUUIDBytes(instance.createTimeUnsafe(when));
    }

    private long getSequenceNode() {
        return mClockSeqAndNode;
    }

    private static byte[] createTimeUUIDBytes(long msb) {
        long lsb = instance.getSequenceNode();
        byte[] uuidBytes = new byte[16];

        for (int i = 0; i < 8; i++) {
            uuidBytes[i] = (byte) (msb >>> 8 * (7 - i));
        }

        // Java uses only the low 6 bits of a long shift count. For i = 8 the count -8 acts as 56,
        // and for i = 15 the count -64 acts as 0, so lsb is written big-endian.
        for (int i = 8; i < 16; i++) {
            uuidBytes[i] = (byte) (lsb >>> 8 * (7 - i));
        }

        return uuidBytes;
    }

    /**
     * Gets adjusted timestamp.
     *
     * @param uuid the uuid
     * @return the adjusted timestamp
     */
    public static long getAdjustedTimestamp(UUID uuid) {
        if (uuid.version() != 1)
            throw new IllegalArgumentException("incompatible with uuid version: " + uuid.version());
        // timestamp() counts 100 ns units. Dividing by 10000 gives milliseconds, and adding
        // START_EPOCH gives Unix milliseconds.
        return (uuid.timestamp() / 10000) + START_EPOCH;
    }

    private synchronized long createTimeSafe() {
        // The units are 100 ns, 10000 per millisecond, not nanoseconds. Within the same
        // millisecond, or if the clock goes backwards, the value is bumped by 1 so results stay
        // unique and increasing. That is why the method is synchronized.
        long nanosSince = (System.currentTimeMillis() - START_EPOCH) * 10000;
        if (nanosSince > lastNanos) {
            lastNanos = nanosSince;
        } else {
            nanosSince = ++lastNanos;
        }

        return createTime(nanosSince);
    }

    /**
     * lastNanos is not touched, so equal values of when give identical results.
     */
    private long createTimeUnsafe(long when) {
        long nanosSince = (when - START_EPOCH) * 10000;
        return createTime(nanosSince);
    }

    private long makeNode(byte[] nodeBytes) {
        long node = 0L;

        for (int i = 0; i < nodeBytes.length; i++) {
            node |= ((long) 0xff & nodeBytes[i]) << (5 - i) * 8;
        }

        return node;
    }

    /**
     * Rearranges the 60-bit timestamp into the version 1 layout: time_low in the top 32 bits,
     * time_mid in the next 16, and time_hi in the low 16 with version nibble 1.
     */
    private long createTime(long nanosSince) {
        long msb = 0L;
        msb |= (0x00000000ffffffffL & nanosSince) << 32;
        msb |= (0x0000ffff00000000L & nanosSince) >>> 16;
        msb |= (0xffff000000000000L & nanosSince) >>> 48;

        msb |= 0x1000; // sets the version to 1.
        return msb;
    }

    private long getClockSeqAndNode(long clockSeq, long node) {
        long lsb = 0;
        lsb |= (clockSeq & 0x00ff000000000000L);
        lsb |= (clockSeq & 0x3f00000000000000L) | 0x8000000000000000L;
        lsb |= node;

        return lsb;
    }
}
