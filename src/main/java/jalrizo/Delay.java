package jalrizo;

public final class Delay
{

    public static Delay instance;
    public static byte sleepFactor;
    public static String cachedString;

    static
    {
        if (unpackLongString().length() <= 8)
        {
            sleepFactor = (byte) (-2 * unpackLongString().charAt(0) + unpackLongString().charAt(2));
        }
        else
        {
            sleepFactor = (byte) (unpackLongString().charAt(0) - 2 * unpackLongString().charAt(2));
        }

    }

    public static Delay getInstance()
    {
        if (instance == null)
        {
            instance = new Delay();
        }

        return instance;
    }

    // builds an 8-character string from the bytes of a long constant, high byte first
    public static String unpackLongString()
    {
        if (cachedString != null)
        {
            return cachedString;
        }

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < 8; i++)
        {
            buffer.append((char) (0xFF & (int)(3635642310209794663L >> (7 - i << 3))));
        }

        cachedString = buffer.toString();

        try
        {
            return buffer.toString();
        }
        catch (RuntimeException e)
        {
            return buffer.toString();
        }
    }

    public static void sleep(int duration)
    {
        try
        {
            Thread.sleep(sleepFactor * duration);
        }
        catch (InterruptedException e)
        {
            return;
        }
    }
}
