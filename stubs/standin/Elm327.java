package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the OBD-II Bluetooth adapter (an ELM327 plugged into a car): a device, so a plain
 * stand-in. It reads each request from one stream up to "\r" and writes its reply, followed by
 * "\r\r>", to the other. AT settings get "OK", OBD requests are answered from the {@link Car} that
 * the caller gives, encoded by the standard SAE J1979 formulas.
 */
public class Elm327 implements Runnable {

    /**
     * The car behind the adapter. Every value comes from the caller; what it lacks, it doesn't
     * support ("NO DATA").
     */
    public static class Car {
        public static final int RPM = 0x0C, SPEED = 0x0D, COOLANT = 0x05, FUEL_LEVEL = 0x2F,
                ETHANOL = 0x52, DISTANCE_SINCE_CLEARED = 0x31, FUEL_SYSTEM = 0x03;

        /** Mode 01 PID -> value in the PID's unit (rpm, km/h, ºC, %, km...). */
        public final Map<Integer, Double> values = new ConcurrentHashMap<>();
        /** Mode 02 (freeze frame) PID -> value, as in {@link #values}. */
        public final Map<Integer, Double> freezeFrame = new ConcurrentHashMap<>();
        /** Stored (mode 03) and pending (mode 07) trouble codes, such as "P0133". */
        public final List<String> storedDtcs = new CopyOnWriteArrayList<>();
        public final List<String> pendingDtcs = new CopyOnWriteArrayList<>();
        /** 17 characters, or null when the car doesn't give it (mode 09). */
        public volatile String vin;
        /** The ELM327 protocol number that the car speaks, '1' to 'C'; '6' is CAN 11 bit 500 kbps. */
        public volatile char protocol = '6';
        /** False when no ECU answers (ignition off): every OBD request gets "UNABLE TO CONNECT". */
        public volatile boolean ecuOn = true;
    }

    private final Car car;
    private final InputStream requests;
    private final OutputStream replies;
    private volatile boolean stopped;
    private boolean echo = true;
    private boolean lineFeed = true;
    private char protocol = '0';

    public Elm327(Car car, InputStream requests, OutputStream replies) {
        this.car = car;
        this.requests = requests;
        this.replies = replies;
    }

    public void stop() {
        stopped = true;
    }

    /**
     * Serves requests until stopped or the request stream ends. A pipe whose other end's thread
     * has gone is waited on: the next thread of the app takes it over.
     */
    @Override
    public void run() {
        StringBuilder request = new StringBuilder();
        while (!stopped) {
            int b;
            try {
                b = requests.read();
            } catch (IOException e) {
                pause();
                continue;
            }
            if (b == -1) {
                return;
            }
            if (b != '\r') {
                request.append((char) b);
                continue;
            }
            String line = request.toString();
            request.setLength(0);
            String echoed = echo ? line + "\r" : "";
            String reply = answer(line.replace(" ", "").replace("\n", "").toUpperCase());
            String eol = lineFeed ? "\r\n" : "\r";
            write((echoed + reply + "\r\r>").replace("\r", eol));
        }
    }

    private void write(String text) {
        while (!stopped) {
            try {
                replies.write(text.getBytes());
                replies.flush();
                return;
            } catch (IOException e) {
                pause();
            }
        }
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String answer(String req) {
        if (req.startsWith("AT")) {
            return setting(req.substring(2));
        }
        if (req.isEmpty() || !req.matches("([0-9A-F]{2})+")) {
            return "?";
        }
        // No "SEARCHING..." line is sent in automatic mode, unlike a real ELM327 on its first OBD
        // request.
        if (!car.ecuOn || (protocol != '0' && protocol != car.protocol)) {
            return "UNABLE TO CONNECT";
        }
        int mode = Integer.parseInt(req.substring(0, 2), 16);
        int pid = req.length() >= 4 ? Integer.parseInt(req.substring(2, 4), 16) : -1;
        switch (mode) {
            case 0x01:
                return pid(0x41, pid, car.values);
            case 0x02:
                return pid(0x42, pid, car.freezeFrame);
            case 0x03:
                return dtcs(0x43, car.storedDtcs);
            case 0x07:
                return dtcs(0x47, car.pendingDtcs);
            case 0x04:
                car.storedDtcs.clear();
                car.pendingDtcs.clear();
                car.freezeFrame.clear();
                if (car.values.containsKey(Car.DISTANCE_SINCE_CLEARED)) {
                    car.values.put(Car.DISTANCE_SINCE_CLEARED, 0d);
                }
                return "44";
            case 0x09:
                return vehicleInfo(pid);
            default:
                return "NO DATA";
        }
    }

    private String setting(String at) {
        if (at.equals("Z")) {
            echo = true;
            lineFeed = true;
            protocol = '0';
            return "\rELM327 v1.5";
        }
        if (at.startsWith("E")) {
            echo = at.equals("E1");
        } else if (at.startsWith("L")) {
            lineFeed = at.equals("L1");
        } else if (at.startsWith("SP")) {
            protocol = at.charAt(at.length() - 1);
        } else if (at.equals("DPN")) {
            return protocol == '0' ? "A" + car.protocol : String.valueOf(protocol);
        }
        // Any other AT command gets "OK" here, even one it doesn't know; a real ELM327 answers "?"
        // to a command it doesn't recognise.
        return "OK";
    }

    /** A mode 01 or 02 reply: the support masks (PIDs 00, 20, 40...), 01 monitor status, values. */
    private String pid(int answer, int pid, Map<Integer, Double> values) {
        if (pid % 0x20 == 0 && pid >= 0) {
            long mask = 0;
            boolean more = false;
            for (int supported : values.keySet()) {
                if (supported > pid && supported <= pid + 0x20) {
                    mask |= 1L << (pid + 0x20 - supported);
                }
                more |= supported > pid + 0x20;
            }
            if (pid == 0 && answer == 0x41) {
                mask |= 1L << 0x1F; // PID 01, the monitor status, comes from the trouble codes
            }
            if (more) {
                mask |= 1;
            }
            if (mask == 0 && pid > 0) {
                return "NO DATA";
            }
            return hex(answer, pid, mask >> 24, mask >> 16, mask >> 8, mask);
        }
        if (pid == 0x01 && answer == 0x41) {
            int count = Math.min(car.storedDtcs.size(), 0x7F);
            return hex(answer, pid, (count > 0 ? 0x80 : 0) | count, 0, 0, 0);
        }
        Double value = values.get(pid);
        if (value == null) {
            return "NO DATA";
        }
        long[] bytes = encode(pid, value);
        long[] reply = new long[bytes.length + 2];
        reply[0] = answer;
        reply[1] = pid;
        System.arraycopy(bytes, 0, reply, 2, bytes.length);
        return hex(reply);
    }

    /** The standard formulas, inverted. */
    static long[] encode(int pid, double value) {
        switch (pid) {
            case 0x04: case 0x11: case 0x2C: case 0x2E: case 0x2F: case 0x45: case 0x47: case 0x48:
            case 0x49: case 0x4A: case 0x4B: case 0x4C: case 0x52: case 0x5B:
                return new long[]{Math.round(value * 255 / 100)};
            case 0x05: case 0x0F: case 0x46: case 0x5C:
                return new long[]{Math.round(value) + 40};
            case 0x0C:
                long quarter = Math.round(value * 4);
                return new long[]{quarter >> 8, quarter};
            case 0x10:
                long flow = Math.round(value * 100);
                return new long[]{flow >> 8, flow};
            case 0x43:
                long load = Math.round(value * 255 / 100);
                return new long[]{load >> 8, load};
            case 0x42:
                long millivolts = Math.round(value * 1000);
                return new long[]{millivolts >> 8, millivolts};
            case 0x1F: case 0x21: case 0x31: case 0x4D: case 0x4E:
                long word = Math.round(value);
                return new long[]{word >> 8, word};
            default:
                return new long[]{Math.round(value)};
        }
    }

    private String dtcs(int answer, List<String> codes) {
        List<Long> bytes = new ArrayList<>();
        for (String code : codes) {
            long letter = "PCBU".indexOf(code.charAt(0));
            long number = Long.parseLong(code.substring(1), 16);
            bytes.add((letter << 6) | (number >> 8));
            bytes.add(number & 0xFF);
        }
        if (can()) {
            bytes.add(0, (long) codes.size());
            bytes.add(0, (long) answer);
            return canFrames(bytes);
        }
        StringBuilder reply = new StringBuilder();
        do {
            List<Long> line = new ArrayList<>();
            line.add((long) answer);
            for (int i = 0; i < 6; i++) {
                line.add(bytes.isEmpty() ? 0L : bytes.remove(0));
            }
            reply.append(reply.length() > 0 ? "\r" : "").append(hex(line));
        } while (!bytes.isEmpty());
        return reply.toString();
    }

    private String vehicleInfo(int pid) {
        String vin = car.vin;
        if (pid == 0x00) {
            return vin == null ? "NO DATA" : hex(0x49, 0x00, 0x40, 0, 0, 0);
        }
        if (pid != 0x02 || vin == null) {
            return "NO DATA";
        }
        List<Long> bytes = new ArrayList<>();
        for (char c : vin.toCharArray()) {
            bytes.add((long) c);
        }
        if (can()) {
            bytes.add(0, 1L);
            bytes.add(0, 0x02L);
            bytes.add(0, 0x49L);
            return canFrames(bytes);
        }
        while (bytes.size() % 4 != 0) {
            bytes.add(0, 0L);
        }
        StringBuilder reply = new StringBuilder();
        for (int frame = 0; frame < bytes.size() / 4; frame++) {
            List<Long> line = new ArrayList<>();
            line.add(0x49L);
            line.add(0x02L);
            line.add((long) frame + 1);
            line.addAll(bytes.subList(frame * 4, frame * 4 + 4));
            reply.append(frame > 0 ? "\r" : "").append(hex(line));
        }
        return reply.toString();
    }

    private boolean can() {
        return car.protocol >= '6';
    }

    /** ISO 15765-4 as the ELM327 shows it without headers: one line, or the length and numbered frames. */
    private static String canFrames(List<Long> bytes) {
        if (bytes.size() <= 7) {
            return hex(bytes);
        }
        StringBuilder reply = new StringBuilder(String.format("%03X", bytes.size()));
        for (int start = 0, frame = 0; start < bytes.size(); start += frame == 0 ? 6 : 7, frame++) {
            int end = Math.min(bytes.size(), start + (frame == 0 ? 6 : 7));
            reply.append(String.format("\r%X: ", frame % 16)).append(hex(bytes.subList(start, end)));
        }
        return reply.toString();
    }

    private static String hex(List<Long> bytes) {
        long[] array = new long[bytes.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = bytes.get(i);
        }
        return hex(array);
    }

    private static String hex(long... bytes) {
        StringBuilder text = new StringBuilder();
        for (long b : bytes) {
            text.append(text.length() > 0 ? " " : "").append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }
}
