package demo;

import java.util.Date;

/**
 * Static and instance helpers that share no state. Methods with the same name stem have identical
 * bodies.
 */
public class DemoUtils
{
    
    /**
     * This method prints hello
    */
    public static void printHello1(String[] args)
    {
      
        // The args parameter is never read, so any array, including null, prints the same line.
        System.out.println("Hello");
      
    }
    
    /**
     * This method prints hello
    */
    public static void printHello2(String[] args)
    {
      
        // Same as printHello1; args is ignored.
        System.out.println("Hello");
      
    }
    
    /**
     * This method prints hello
    */
    public static void printHello3(String[] args)
    {
      
        System.out.println("Hello");
      
    }
    
    /**
     * This method prints hello
    */
    public static void printHello4(String[] args)
    {
      
        System.out.println("Hello");
      
    }
    
    /**
     * This method prints hello
    */
    public static void printHello5(String[] args)
    {
      
        System.out.println("Hello");
      
    }
    
    /**
     * This method prints hello
    */
    public static void printHello6(String[] args)
    {
      
        System.out.println("Hello");
      
    }
    
    /**
     * This method prints whether time goes backwards or is
    * stationary or moving forward
    */
    public void checkTimeDirection1()
    {
      
        // Check time direction
        long someMoment = System.currentTimeMillis();
      
        // Each condition calls currentTimeMillis again, so the equality test compares a third
        // reading, not the second. This first branch can run only if the system clock is set back
        // between the first two reads.
        if ( System.currentTimeMillis() < someMoment) { 
          
          System.out.println("Time travelling, woo hoo!");
        
        } else if  (System.currentTimeMillis() == someMoment) { 
          
            // Reached when the third reading falls in the same millisecond as the first, which is
            // common at millisecond resolution.
            System.out.println("Time stood still!");
        
        } else { 
          
            // Reached whenever the third reading differs from the first, even if the clock stepped
            // back after the second read.
            System.out.println("Ok, time still moving forward");
        
        }
      
    }
    
    /**
     * This method attempts to wrap exceptions and throw upwards
    */
    public void throwWrapped1()
    {
      
        // The checked exception is thrown and caught locally, so the method never returns normally
        // and needs no throws clause.
        try { 
        
            throw new Exception("Failed");
        
        } catch (final Exception e) { 
        
            // The original exception is kept as the cause, so callers can reach it through
            // getCause() while catching only RuntimeException.
            throw new RuntimeException(e);
        
        }
      
    }
    
    /**
     * This method returns the current date
    */
    public Date currentDate1()
    {
      
        // Each call returns a new mutable Date for the moment of the call, so changing one result
        // leaves the others untouched.
        return new Date();
      
    }
    
    /**
     * This method attempts to wrap exceptions and throw upwards
    */
    public void throwWrapped2()
    {
      
        try { 
        
            throw new Exception("Failed");
        
        } catch (final Exception e) { 
        
            throw new RuntimeException(e);
        
        }
      
    }
    
    /**
     * Returns a new Date for the current time on every call.
     */
    public Date currentDate2()
    {
      
        return new Date();
      
    }
    
    
    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed".
     */
    public void throwWrapped3()
    {
      
        try { 
        
            throw new Exception("Failed");
        
        } catch (final Exception e) { 
        
            throw new RuntimeException(e);
        
        }
      
    }
    
    public Date currentDate3()
    {
      
        return new Date();
      
    }
    
    public Date currentDate4()
    {
      
        return new Date();
      
    }
    
    /**
     * This method prints whether time goes backwards or is
    * stationary or moving forward
    */
    public void checkTimeDirection2()
    {
      
        // Check time direction
        long someMoment = System.currentTimeMillis();
      
        // Same three-read logic as checkTimeDirection1.
        if ( System.currentTimeMillis() < someMoment) { 
          
          System.out.println("Time travelling, woo hoo!");
        
        } else if  (System.currentTimeMillis() == someMoment) { 
          
            System.out.println("Time stood still!");
        
        } else { 
          
            System.out.println("Ok, time still moving forward");
        
        }
      
    }
    
    /**
     * This method prints whether time goes backwards or is
    * stationary or moving forward
    */
    public void checkTimeDirection3()
    {
      
        // Check time direction
        long someMoment = System.currentTimeMillis();
      
        if ( System.currentTimeMillis() < someMoment) { 
          
          System.out.println("Time travelling, woo hoo!");
        
        } else if  (System.currentTimeMillis() == someMoment) { 
          
            System.out.println("Time stood still!");
        
        } else { 
          
            System.out.println("Ok, time still moving forward");
        
        }
      
    }
    
    /**
     * This method returns the current date
    */
    public Date currentDate5()
    {
      
        return new Date();
      
    }
    
    public Date currentDate6()
    {
      
        return new Date();
      
    }
    
    /**
     * This method prints whether time goes backwards or is
    * stationary or moving forward
    */
    public void checkTimeDirection4()
    {
      
        // Check time direction
        long someMoment = System.currentTimeMillis();
      
        if ( System.currentTimeMillis() < someMoment) { 
          
          System.out.println("Time travelling, woo hoo!");
        
        } else if  (System.currentTimeMillis() == someMoment) { 
          
            System.out.println("Time stood still!");
        
        } else { 
          
            System.out.println("Ok, time still moving forward");
        
        }
      
    }
    
    /**
     * Prints one of three messages comparing a first clock reading with later ones, as
     * checkTimeDirection1 does.
     */
    public void checkTimeDirection5()
    {
      
        // Check time direction
        long someMoment = System.currentTimeMillis();
      
        if ( System.currentTimeMillis() < someMoment) { 
          
          System.out.println("Time travelling, woo hoo!");
        
        } else if  (System.currentTimeMillis() == someMoment) { 
          
            System.out.println("Time stood still!");
        
        } else { 
          
            System.out.println("Ok, time still moving forward");
        
        }
      
    }
    
    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void throwWrapped4()
    {
      
        try { 
        
            throw new Exception("Failed");
        
        } catch (final Exception e) { 
        
            throw new RuntimeException(e);
        
        }
      
    }
    
    public Date currentDate7()
    {
      
        return new Date();
      
    }
    
    public void throwWrapped5()
    {
      
        try { 
        
            throw new Exception("Failed");
        
        } catch (final Exception e) { 
        
            throw new RuntimeException(e);
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop1()
    {
      
        // Ten iterations with an empty body, so the method has no observable effect.
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop2()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop3()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop4()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop5()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop6()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop7()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop8()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop9()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
    
    /**
     * This method runs a blank loop
    */
    public void runLoop10()
    {
      
        for ( int i=0; i<10; i++) { 
        
        }
      
    }
     
}
