package app.util3;

public interface Clock {
    long currentTimeMillis();
}
